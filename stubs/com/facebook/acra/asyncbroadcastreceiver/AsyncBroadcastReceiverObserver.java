/*
 * Stand-in for the maker's crash reporter's observer of asynchronous broadcasts (not available):
 * it records which receiver each pending broadcast result belongs to, from goAsync until finish,
 * so that the broadcasts still open can be named.
 */
package com.facebook.acra.asyncbroadcastreceiver;

import android.content.BroadcastReceiver;
import java.util.IdentityHashMap;
import java.util.Map;

public final class AsyncBroadcastReceiverObserver {
    private static final Map<BroadcastReceiver.PendingResult, String> pending = new IdentityHashMap<>();

    private AsyncBroadcastReceiverObserver() {
    }

    public static void goAsync(BroadcastReceiver receiver, BroadcastReceiver.PendingResult result) {
        synchronized (pending) {
            pending.put(result, receiver.getClass().getName());
        }
    }

    public static void finish(BroadcastReceiver.PendingResult result) {
        synchronized (pending) {
            pending.remove(result);
        }
    }
}
