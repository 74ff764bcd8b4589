/*
 * Reports one QuickPerformanceLogger marker, reached through a lazily resolved provider, for a
 * montage inbox tray play flow. startMarker opens the marker. logNullThreadInfo closes the same
 * marker as a failure, tagged with a null_thread_info reason, and also sends a soft error report.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class MontageInboxTrayLogger {
    public final LazyProvider4 markers = ProviderFactory.getProvider(16390);

    @NeverInline
    public MontageInboxTrayLogger() {
    }

    @NeverInline
    public final void logNullThreadInfo() {
        // The reason is annotated before markerEnd so that it is attached while the marker is
        // still open. The end call passes action code 3, and the same reason is then
        // soft-reported.
        LazyProvider4 lazyProvider4 = this.markers;
        ((QuickPerformanceLogger) LazyProvider4.getMarkers(lazyProvider4)).markerAnnotate(13248089, "marker_end_reason", "null_thread_info");
        ((QuickPerformanceLogger) LazyProvider4.getMarkers(lazyProvider4)).markerEnd(13248089, (short) 3);
        ErrorReporter.get().softReport("MontageViewerInboxTrayPlayMediaLogger", "marker_end_reason: fail null_thread_info");
    }

    @NeverInline
    public final void startMarker() {
        ((QuickPerformanceLogger) LazyProvider4.getMarkers(this.markers)).markerStart(13248089);
    }
}
