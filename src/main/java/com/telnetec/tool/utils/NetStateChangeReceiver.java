package com.telnetec.tool.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Watches connectivity changes and tells the registered observers.
 *
 * One receiver is registered on the application context while at least one context has called
 * registerReceiver, so each change is reported once however many screens are open. On every
 * broadcast it asks NetworkUtil for the network type and calls onNetDisconnected (NETWORK_NO)
 * or onNetConnected(type) on each observer. unRegisterReceiver(context) also drops that context
 * as an observer, so a destroyed activity is not kept.
 */
@SuppressWarnings("deprecation")
public class NetStateChangeReceiver extends BroadcastReceiver {

    public interface NetStateChangeObserver {
        void onNetDisconnected();

        void onNetConnected(NetworkType networkType);
    }

    private static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();

    private final List<NetStateChangeObserver> observers = new ArrayList<>();
    private final Set<Context> registeredContexts = new HashSet<>();
    private Context appContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        NetworkType type = NetworkUtil.getNetworkType(context);
        List<NetStateChangeObserver> copy;
        synchronized (INSTANCE) {
            copy = new ArrayList<>(observers);
        }
        for (NetStateChangeObserver observer : copy) {
            if (type == NetworkType.NETWORK_NO) {
                observer.onNetDisconnected();
            } else {
                observer.onNetConnected(type);
            }
        }
    }

    public static void registerReceiver(Context context) {
        synchronized (INSTANCE) {
            Context app = context.getApplicationContext();
            if (INSTANCE.appContext != app) {
                // First screen of this Application (a test run makes a new one per test): the
                // screens of an earlier one are forgotten.
                INSTANCE.registeredContexts.clear();
                INSTANCE.observers.clear();
                INSTANCE.appContext = app;
                app.registerReceiver(INSTANCE, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
            INSTANCE.registeredContexts.add(context);
        }
    }

    public static void unRegisterReceiver(Context context) {
        synchronized (INSTANCE) {
            if (context instanceof NetStateChangeObserver) {
                INSTANCE.observers.remove(context);
            }
            if (!INSTANCE.registeredContexts.remove(context) || !INSTANCE.registeredContexts.isEmpty()) {
                return;
            }
            INSTANCE.appContext.unregisterReceiver(INSTANCE);
            INSTANCE.appContext = null;
        }
    }

    /**
     * Adds the observer once; registering it again has no effect.
     */
    public static void registerObserver(NetStateChangeObserver observer) {
        if (observer == null) {
            return;
        }
        synchronized (INSTANCE) {
            if (!INSTANCE.observers.contains(observer)) {
                INSTANCE.observers.add(observer);
            }
        }
    }
}
