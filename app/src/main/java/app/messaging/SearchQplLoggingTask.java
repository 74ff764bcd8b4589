/*
 * Runnable that, when run, logs a QPL event for the tracker's current query, but only if QPL state
 * exists under that query's hash. The query is read at run time, not at construction.
 */
package app.messaging;

public final class SearchQplLoggingTask implements Runnable {
    public static final String __redex_internal_original_name = "SearchNavigationQplLogger$1";
    public final ThreadViewSearchTracker tracker;

    public SearchQplLoggingTask(ThreadViewSearchTracker tracker) {
        this.tracker = tracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ThreadViewSearchTracker tracker = this.tracker;
        if (ThreadViewSearchTracker.getQplState(tracker, BooleanHelper.safeHashCode(tracker.currentKey)) != null) {
            tracker.logQplEvent(BooleanHelper.safeHashCode(tracker.currentKey), StringTable4.getString(20), false);
        }
    }
}
