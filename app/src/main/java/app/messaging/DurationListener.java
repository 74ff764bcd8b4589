/*
 * Receives two long values when a duration starts and again when it ends.
 */
package app.messaging;

public interface DurationListener {
    void onDurationStarted(long m1, long m2);

    void onDurationEnded(long m1, long m2);
}
