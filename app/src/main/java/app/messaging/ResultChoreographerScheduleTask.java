/*
 * Carries a result for a choreographer that may reschedule. Only the runnable currently stored as
 * pendingRunnable delivers, so stale runnables are ignored.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

// Delivers the result only if this runnable is still the pending one of a scheduled choreographer.
public final class ResultChoreographerScheduleTask implements Runnable {
    public static final String __redex_internal_original_name = "ResultChoreographerDataSource$schedule$1$runnable$1";
    public final ResultChoreographer choreographer;
    public final Object result;

    @NeverInline
    public ResultChoreographerScheduleTask(ResultChoreographer resultChoreographer, Object obj) {
        this.choreographer = resultChoreographer;
        this.result = obj;
    }

    @Override
    public void run() {
        final ResultChoreographer resultChoreographer = this.choreographer;
        int b;
        // The check and the clearing of pendingRunnable happen under the lock, so at most one run
        // of this runnable can find itself pending and deliver.
        synchronized (resultChoreographer.lock) {
            if (resultChoreographer.scheduled && resultChoreographer.pendingRunnable == this) {
                // Clearing the field marks the result as consumed, so a second run finds null and
                // does nothing.
                resultChoreographer.pendingRunnable = null;
                b = 1;
            } else {
                b = 0;
            }
        }
        if (b != 0) {
            // deliver is called after the lock is released.
            resultChoreographer.deliver(this.result);
        }
    }
}
