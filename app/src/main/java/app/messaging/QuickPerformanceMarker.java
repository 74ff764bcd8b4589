/*
 * Connects MarkerCallbacks to one quicklog marker id: start opens the marker, each annotate adds
 * one frame-stats sample to it, and end tags the module name and closes it.
 */
package app.messaging;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicklog.MarkerEditor;

public class QuickPerformanceMarker implements MarkerCallbacks {
    public final LightweightQuickPerformanceLogger logger;
    public final int markerId;
    public final String moduleName;

    public QuickPerformanceMarker(LightweightQuickPerformanceLogger logger, String moduleName, int markerId) {
        this.logger = logger;
        this.markerId = markerId;
        this.moduleName = moduleName;
    }

    @Override
    public void annotate(FrameStatsSample frameStatsSample) {
        MarkerEditor marker = this.logger.withMarker(this.markerId);
        marker.annotate("sfd", frameStatsSample.slowFrameDuration);
        marker.annotate("lfd", frameStatsSample.frozenFrameDuration);
        marker.annotate("ts", frameStatsSample.timestamp);
        // Commits the three annotations made through the editor as one edit.
        marker.markerEditingCompleted();
    }

    @Override
    public void start() {
        this.logger.markerStart(this.markerId);
    }

    @Override
    public void end() {
        // The module tag is added at end so every closed marker carries it, however many samples
        // were annotated.
        this.logger.markerAnnotate(this.markerId, "module", this.moduleName);
        this.logger.markerEnd(this.markerId, (short) 2);
    }
}
