/*
 * Runs a zero-argument action that dispatches on kind to one of four operations, each given the
 * long epoch captured at construction. Kind 0 clears a report only if the epoch is still current.
 * Kind 1 hands a session task carrying the value to the session's executor. Kind 2 records the
 * value as a timestamp in a FollowStore obtained from the hint card, and every other kind removes
 * it from a store's pending keys.
 */
package app.messaging;

import com.facebook.messaging.publicchats.broadcastchats.plugins.threadview.listenerhintcard.PublicBroadcastChatListenerHintCardImplementation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTaskRunnable extends LambdaBase implements Function0 {
    public final Object owner;
    /**
     * Used as an epoch check in kind 0, as a task argument in kind 1, and as a timestamp or key in
     * the store cases.
     */
    public final long epoch;
    public final int kind;

    public DeferredTaskRunnable(Object owner, long epoch, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.epoch = epoch;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ReportStateHolder reportStateHolder = (ReportStateHolder) this.owner;
                long j = this.epoch;
                // The epoch is checked under the holder's lock. If a newer report changed the
                // epoch after this action was created, for example 5 captured and 6 current, the
                // newer report is kept and nothing is cleared.
                synchronized (reportStateHolder) {
                    if (reportStateHolder.epoch == j) {
                        reportStateHolder.currentReport = null;
                    }
                }
                break;
            case 1:
                SessionState8 sessionState8 = (SessionState8) this.owner;
                // Only schedules the task; it runs later on the session's executor, not on the
                // calling thread.
                sessionState8.executor.execute(new ScheduledSessionTask(sessionState8, this.epoch));
                break;
            case 2:
                ((FollowStore) LazyProvider4.getInstance(((PublicBroadcastChatListenerHintCardImplementation) this.owner).threadViewHelper)).recordTimestamp(this.epoch);
                break;
            default:
                FollowStore followStore = (FollowStore) this.owner;
                long j2 = this.epoch;
                // Removal holds the store's monitor, so it is serialized with any other code that
                // synchronizes on the same store.
                synchronized (followStore) {
                    followStore.pendingKeys.remove(j2);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
