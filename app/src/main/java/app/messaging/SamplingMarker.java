/*
 * Empty marker type; PerformanceTrackerFactory checks only whether one is set.
 */
package app.messaging;

public final class SamplingMarker {

    public SamplingMarker() {
    }

    public SamplingMarker(int ignored) {
    }
}
