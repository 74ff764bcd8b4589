package app.messaging;

/**
 * Tracks the errors of a fitted curve or segment list.
 */
public interface ErrorTracker {
    double getMaxError();

    double getMinError();

    void recordSample(long sampleValue, long sampleTime);

    void recordSampleRange(double startError, long duration, long startTime, long endTime, long sampleTime, boolean includeCurrent);

    void onStart(long startValue, long startTime);
}
