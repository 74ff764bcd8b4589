/*
 * A tracker, a listener, a long timestamp, an int count and two strings; the primitives default to
 * zero.
 */
package app.messaging;

public final class ProgressState {
    public ProgressTracker progressTracker;

    public ProgressListener progressListener;

    public long timestamp;

    public int count;

    public String stringOne;
    public String stringTwo;
}
