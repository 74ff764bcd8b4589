/*
 * Holds a trace logger, a performance logger and a marker map; its static helper reads only the
 * trace logger.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Map;

public final class PaginationTracker {
    public ActiveTraceHolder logger;
    public QuickPerformanceLogger perfLogger;
    public Map markers;

    /**
     * Example: str "next" produces the point name pagination_next; while logger is null, the call
     * returns with no effect.
     */
    public static final void markPagination(PaginationTracker paginationTracker, String str) {
        ActiveTraceHolder markerLogger = paginationTracker.logger;
        if (markerLogger == null) {
            return;
        }
        markerLogger.markerPoint(StringUtils2.concatStrings("pagination_", str));
    }
}
