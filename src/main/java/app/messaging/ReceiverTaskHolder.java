/*
 * Holds a CtmPhoneCallBroadcastReceiver, a ReceiverSource, a Runnable and an Executor; it stores
 * them without running anything.
 */
package app.messaging;

import com.facebook.clicktocall.ctm.CtmPhoneCallBroadcastReceiver;

import java.util.concurrent.Executor;

// ─── Receiver & Executor ───

/** Source, receiver, task, and executor */
public final class ReceiverTaskHolder {
    public CtmPhoneCallBroadcastReceiver receiver;
    public Executor executor;
    public ReceiverSource source;
    public Runnable task;
}
