package com.prirevan.lib_net.api.module.entity;

/**
 * A home card; type and groupType are set by the app, not the server.
 */
public class SwipeCardBean {

    private int type;
    private int groupType;
    private String title;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
