/*
 * Told when a measured span starts and ends, and handed a frame-stats sample to record with it
 * (QuickPerformanceMarker reports each call to one quicklog marker).
 */
package app.messaging;

public interface MarkerCallbacks {
    void annotate(FrameStatsSample frameStatsSample);

    void start();

    void end();
}
