/*
 * Two no-argument callbacks, one for each of the two login choices that a popup offers.
 */
package com.prirevan.lib_net.api.module.listener;

public interface onLoginPopupListener {

    void onLoginWechat();

    void onLoginQq();
}
