/*
 * Broadcast receiver that routes incoming push intents. It first tries to start a performance
 * marker for intents whose metadata carries an app id, then sends message deliveries to a shared
 * wakeful executor under a partial wake lock, and every other intent to a fresh
 * FbnsLiteCallbackReceiver on the calling thread. One ReceiverTrace follows the intent along
 * either path.
 */
package com.facebook.push.fbnslite;

import app.messaging.BaseFbnsReceiver;
import app.messaging.DispatchToken;
import app.messaging.HolderLock;
import app.messaging.Preconditions2;
import app.messaging.ReceiverTrace;
import app.messaging.ReceiverTracing;
import app.messaging.Logger4;
import app.messaging.Strings2;
import app.messaging.TraceLogger2;
import app.messaging.WakeLockGuard;
import app.messaging.WakeLockRunnable;
import app.messaging.WakeLocks;
import app.messaging.WakefulExecutorHolder;
import app.messaging.WakefulRunnable;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.facebook.pushlite.model.PushInfraMetaData;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

public final class FbPushSdkFbnsReceiverShim extends BaseFbnsReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        int instrumentId = TraceLogger2.beginOnReceive(-1848231419);
        Preconditions2.requireNonNullAt(context, 0);
        Preconditions2.requireNonNullAt(intent, 1);
        // Breaking out of this block skips only the marker; the routing below runs either way.
        recordQplStart:
        {
            PushInfraMetaData fromIntent;
            try {
                fromIntent = PushInfraMetaData.Companion.fromIntent(intent);
            } catch (NullPointerException e) {
                Logger4.logError("PushInfraQpl", "Failed to create PushInfraMetaData from intent", e);
                break recordQplStart;
            }
            String str = fromIntent.appId;
            // An absent appId or "0" starts no marker.
            if (str != null && !"0".equals(str)) {
                QuickPerformanceLogger qPLInstance = QuickPerformanceLoggerProvider.getQPLInstance();
                int receiverId = ReceiverTracing.getReceiverId(intent);
                if (qPLInstance != null) {
                    qPLInstance.markerStart(875309620, receiverId);
                    qPLInstance.markerAnnotate(875309620, receiverId, "provider", "FBNS");
                }
            }
        }
        ReceiverTrace receiverTrace = new ReceiverTrace("FbPushSdkFbnsReceiverShim.onReceive");
        receiverTrace.mark("FbnsReceiverShim.dispatchToReceiver");
        if ("com.facebook.rti.fbns.intent.RECEIVE".equals(intent.getAction()) && "message".equals(intent.getStringExtra("receive_type"))) {
            ReceiverTracing.tagSource(intent, "using_push_sdk_receiver");
            DispatchToken dispatchToken = new DispatchToken(0, 0);
            receiverTrace.mark("FoaFbnsReceiver.onReceive");
            // Lazily create the shared wakeful executor (double-checked locking).
            HolderLock holderLock = WakefulExecutorHolder.LOCK;
            WakefulExecutorHolder wakefulExecutor = WakefulExecutorHolder.instance;
            if (wakefulExecutor == null) {
                synchronized (holderLock) {
                    // Read again under the lock so two receivers racing past the first check
                    // create only one holder.
                    wakefulExecutor = WakefulExecutorHolder.instance;
                    if (wakefulExecutor == null) {
                        wakefulExecutor = new WakefulExecutorHolder(context);
                        WakefulExecutorHolder.instance = wakefulExecutor;
                    }
                }
            }
            WakefulRunnable wakefulRunnable = new WakefulRunnable(context, intent, dispatchToken, receiverTrace);
            PowerManager powerManager = wakefulExecutor.powerManager;
            String concatStrings = Strings2.concatStrings("push:", "FbFbnsWakefulExecutor");
            // Level 1 is PARTIAL_WAKE_LOCK, which keeps the CPU running after onReceive returns
            // even with the screen off.
            PowerManager.WakeLock lock = powerManager.newWakeLock(1, concatStrings);
            WakeLocks.tagWakeLock(lock, concatStrings);
            WakeLockGuard.ensureHeld(lock);
            // The 60000 ms timeout lets the system release the lock after one minute even if the
            // queued work never lets go of it.
            lock.acquire(60000L);
            WakeLocks.setWakeLockTimeout(lock, 60000L);
            // The lock travels with the work inside WakeLockRunnable, so the broadcast can return
            // while the work runs on the executor.
            wakefulExecutor.executor.execute(new WakeLockRunnable(lock, wakefulRunnable));
        } else {
            ReceiverTracing.tagSource(intent, "using_legacy_receiver");
            receiverTrace.mark("FbnsReceiverShim.legacyReceiverDelegate");
            // A new receiver instance per legacy intent, called directly rather than through the
            // system.
            new FbnsLiteCallbackReceiver().onReceive(context, intent);
        }
        TraceLogger2.endOnReceive(445782457, instrumentId, intent);
    }
}
