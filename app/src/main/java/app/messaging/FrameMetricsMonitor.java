package app.messaging;

import android.os.Build;
import android.os.Handler;
import android.view.FrameMetrics;
import android.view.Window;

/**
 * Holds a window, a handler, a frame-metrics listener and a window holder. It also reads one Long
 * metric from FrameMetrics.
 */
public final class FrameMetricsMonitor {
    public Handler handler;

    public Window.OnFrameMetricsAvailableListener listener;

    public PowerWindowHolder windowHolder;

    public Window window;

    public static final Long getFrameDurationMetric(FrameMetrics frameMetrics) {
        // Below SDK 31 the result is null, so callers must handle null.
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        return (Long) frameMetrics.getMetric(13);
    }
}
