/*
 * Annotates and ends a performance marker for a share user flow. The flow is identified by one
 * fixed marker id and an instance key held by the caller. Every method does nothing when the key
 * is null, so callers can pass an absent key without checking it. Failures and cancels both attach
 * a reason annotation before ending the flow, with end codes 3 and 4 respectively. markPoint
 * records an intermediate point and leaves the flow open.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class ShareMarkerLogger {
    public static final AtomicInteger sessionCounter = new AtomicInteger();
    public final ServiceLocator7 perfLoggerProvider;

    public ShareMarkerLogger() {
        this.perfLoggerProvider = MessagingUtils.getPerfLoggerProvider();
    }

    /**
     * The two optional annotations are added only when non-null. Every annotation is written
     * before markerEndForUserFlow is called.
     */
    public static final void logFailure(ShareMarkerLogger logger, Integer instanceKey, String failureReason, String extraAnnotation, String saveErrorCode) {
        if (instanceKey != null) {
            int intValue = instanceKey.intValue();
            ((QuickPerformanceLogger) ServiceLocator7.getPerfLogger(logger.perfLoggerProvider)).markerAnnotate(872944088, intValue, "failure_reason", failureReason);
            if (extraAnnotation != null) {
                ((QuickPerformanceLogger) ServiceLocator7.getPerfLogger(logger.perfLoggerProvider)).markerAnnotate(872944088, intValue, StringTable10.getString(24), extraAnnotation);
            }
            if (saveErrorCode != null) {
                ((QuickPerformanceLogger) ServiceLocator7.getPerfLogger(logger.perfLoggerProvider)).markerAnnotate(872944088, intValue, "save_error_code", saveErrorCode);
            }
            ((QuickPerformanceLogger) ServiceLocator7.getPerfLogger(logger.perfLoggerProvider)).markerEndForUserFlow(872944088, intValue, (short) 3);
        }
    }

    /**
     * Adds a named point to the same marker instance without ending it.
     */
    public final void markPoint(Integer instanceKey, String pointName) {
        if (instanceKey != null) {
            ((QuickPerformanceLogger) ServiceLocator7.getPerfLogger(this.perfLoggerProvider)).markerPoint(872944088, instanceKey.intValue(), pointName);
        }
    }

    @NeverInline
    public final void logCancel(Integer instanceKey, String cancelReason) {
        if (instanceKey != null) {
            int intValue = instanceKey.intValue();
            ((QuickPerformanceLogger) ServiceLocator7.getPerfLogger(this.perfLoggerProvider)).markerAnnotate(872944088, intValue, "cancel_reason", cancelReason);
            ((QuickPerformanceLogger) ServiceLocator7.getPerfLogger(this.perfLoggerProvider)).markerEndForUserFlow(872944088, intValue, (short) 4);
        }
    }
}
