/*
 * One timed request of a performance marker: the logger that keeps the marker and the marker's
 * id. markPoint records a named point of the request on that marker, at the logger's current time.
 */
package app.messaging;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

public final class ServiceRequest {
    public final LightweightQuickPerformanceLogger logger;
    public final int markerId;

    public ServiceRequest(LightweightQuickPerformanceLogger logger, int markerId) {
        this.logger = logger;
        this.markerId = markerId;
    }

    public void markPoint(String pointName) {
        logger.markerPoint(markerId, pointName);
    }
}
