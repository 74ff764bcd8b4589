/*
 * Tracks the notification processing flow on performance marker 729351308: the marker actions ask
 * it whether an instance of that marker is active and log through its logger.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class ConnectionManager {
    public static final int NOTIFICATION_PROCESSING_MARKER = 729351308;

    public final QuickPerformanceLogger logger;

    public ConnectionManager(QuickPerformanceLogger logger) {
        this.logger = logger;
    }

    public static QuickPerformanceLogger getLogger(ConnectionManager connectionManager) {
        return connectionManager.logger;
    }

    public static boolean isMarkerActive(ConnectionManager connectionManager, int instanceKey) {
        return connectionManager.logger.isMarkerOn(NOTIFICATION_PROCESSING_MARKER, instanceKey);
    }
}
