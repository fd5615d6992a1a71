/*
 * Registers one ConnectivityManager callback the first time getInstance runs and keeps it for the
 * life of the process. Each network that becomes available or is lost turns into a connected or
 * disconnected call to every registered listener. The callback thread only decides the state; the
 * loop over listeners is posted to the main looper.
 */
package com.prirevan.lib_net.api.module;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import com.dalrenex.base.ApplicationHolder;
import com.prirevan.lib_net.api.module.listener.NetStateListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches connectivity from its first use on and tells the listeners on the main thread.
 */
public class NetStateManager {

    private static NetStateManager instance;

    /**
     * Copy-on-write, so adding or removing a listener from inside a callback or from another
     * thread leaves a loop already in progress unaffected.
     */
    private final List<NetStateListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private NetStateManager() {
        ConnectivityManager cm = (ConnectivityManager) ApplicationHolder.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.registerNetworkCallback(new NetworkRequest.Builder().build(), new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                notifyListeners(true);
            }

            @Override
            public void onLost(Network network) {
                // Losing one network may leave another active, so the state is checked again
                // instead of being taken as false.
                notifyListeners(NetworkUtils.isConnected());
            }
        });
    }

    public static synchronized NetStateManager getInstance() {
        if (instance == null) {
            instance = new NetStateManager();
        }
        return instance;
    }

    public void addNetStateListener(NetStateListener listener) {
        // A listener added twice is kept once; listeners stay referenced until they are removed.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeNetStateListener(NetStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners(boolean connected) {
        handler.post(() -> {
            for (NetStateListener listener : listeners) {
                if (connected) {
                    listener.onNetworkConnected();
                } else {
                    listener.onNetworkDisConnected();
                }
            }
        });
    }
}
