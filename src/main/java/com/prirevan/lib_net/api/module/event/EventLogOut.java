package com.prirevan.lib_net.api.module.event;

/**
 * Posted on EVENT_NOTICE_LOGOUT; msg is shown to the user.
 */
public class EventLogOut {

    private final String msg;

    public EventLogOut(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
