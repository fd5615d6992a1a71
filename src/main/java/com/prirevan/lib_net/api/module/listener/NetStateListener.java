/*
 * Callback pair that a caller implements to hear when connectivity is gained or lost.
 */
package com.prirevan.lib_net.api.module.listener;

public interface NetStateListener {

    void onNetworkConnected();

    void onNetworkDisConnected();
}
