/*
 * Completes an asynchronous broadcast by finishing the BroadcastReceiver.PendingResult and then
 * reporting it to AsyncBroadcastReceiverObserver. Android throws IllegalStateException if finish
 * is called twice, so each instance should run once.
 */
package app.messaging;

import android.content.BroadcastReceiver;

import com.facebook.acra.asyncbroadcastreceiver.AsyncBroadcastReceiverObserver;

public final class PendingResultFinishTask implements Runnable {
    public static final String __redex_internal_original_name = "zzc";
    public final BroadcastReceiver.PendingResult pendingResult;

    public PendingResultFinishTask(BroadcastReceiver.PendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BroadcastReceiver.PendingResult result = this.pendingResult;
        result.finish();
        AsyncBroadcastReceiverObserver.finish(result);
    }
}
