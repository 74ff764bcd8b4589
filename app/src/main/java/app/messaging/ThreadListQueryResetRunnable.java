/*
 * Clears the query deduper's pending future and cached result, so the next query is not served
 * from earlier work.
 */
package app.messaging;

public final class ThreadListQueryResetRunnable implements Runnable {
    public final ThreadListQueryDeduper deduper;

    public ThreadListQueryResetRunnable(final ThreadListQueryDeduper deduper) {
        this.deduper = deduper;
    }

    @Override
    public void run() {
        // Locks the deduper itself, so other code synchronizing on it never sees one field cleared
        // and the other still set.
        synchronized (deduper) {
            deduper.pendingFuture = null;
            deduper.cachedResult = null;
        }
    }
}
