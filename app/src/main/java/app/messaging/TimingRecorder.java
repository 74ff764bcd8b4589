/*
 * Takes the measured length of a timed step, in nanoseconds.
 */
package app.messaging;

public interface TimingRecorder {
    void record(long durationNanos);
}
