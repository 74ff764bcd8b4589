/*
 * Writes the outcome details of a Ring UI call onto a QuickPerformanceLogger marker and then ends
 * that marker. Every step fetches the logger again through the returns provider. Every step also
 * uses the same marker id with cacheKey as the instance key, so all annotations reach one marker
 * instance. The annotations are written before markerEnd, so they arrive while that instance is
 * still open.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function0;

/**
 * Annotates and ends the Ring UI QPL marker.
 */
public final class RingUiLogger {

    public ConcurrentHashMap pendingMarkers;

    public ScheduledExecutorService scheduler;

    /**
     * Provider that getQplLogger reads the logger from on every call, so it must be set before
     * annotateRingUi runs.
     */
    public ServiceLocator7 returns;

    public Function0 callback;

    public RingUiState timeout;

    /**
     * Volatile, so a write from one thread is seen by reads on any other thread.
     */
    public volatile ScheduledFuture scheduledTask;

    public static final QuickPerformanceLogger getQplLogger(RingUiLogger ringUiLogger) {
        return ServiceLocator7.getQuickPerformanceLogger(ringUiLogger.returns);
    }

    /**
     * Annotates the Ring UI marker with outcome, surface and notification details, then ends it.
     */
    public static final void annotateRingUi(RingUiLogger ringUiLogger, RingReason reason, Boolean isFullScreenEnabled, Boolean extraFlag, Integer status, Integer style, Integer num, int cacheKey) {
        getQplLogger(ringUiLogger).markerAnnotate(16269242, cacheKey, "ring_ui_outcome", ResultStatusNames.statusToString(status));
        getQplLogger(ringUiLogger).markerAnnotate(16269242, cacheKey, "ring_ui_surface", NotificationStyleNames.styleToString(style));
        QuickPerformanceLogger provider2 = getQplLogger(ringUiLogger);
        String styleToString;
        // num selects the notification type text: 0 gives "normal", 1 gives "full_screen" and any
        // other value gives "none". A null num throws when it is unboxed.
        switch (num.intValue()) {
            case 0:
                styleToString = "normal";
                break;
            case 1:
                styleToString = "full_screen";
                break;
            default:
                styleToString = "none";
                break;
        }
        provider2.markerAnnotate(16269242, cacheKey, "notification_type", styleToString);
        // The two boolean annotations are optional and are skipped when their argument is null.
        if (isFullScreenEnabled != null) {
            getQplLogger(ringUiLogger).markerAnnotate(16269242, cacheKey, "is_full_screen_notification_enabled", isFullScreenEnabled.booleanValue());
        }
        if (extraFlag != null) {
            getQplLogger(ringUiLogger).markerAnnotate(16269242, cacheKey, StringPool.get(1850), extraFlag.booleanValue());
        }
        if (status != IntConstants.FIRST) {
            getQplLogger(ringUiLogger).markerAnnotate(16269242, cacheKey, "ring_ui_reason", reason.loggingValue);
        }
        QuickPerformanceLogger provider3 = getQplLogger(ringUiLogger);
        int intValue = status.intValue();
        // Maps the outcome to the action the marker ends with.
        int i = 2;
        // Worked mapping: status 0 ends with action 2, status 1 or 3 ends with action 4, and any
        // other value, such as 2, ends with action 3.
        if (intValue != 0) {
            if (intValue != 3) {
                i = 3;
                if (intValue == 1) {
                    i = 4;
                }
            } else {
                i = 4;
            }
        }
        provider3.markerEnd(16269242, cacheKey, (short) i);
    }

}
