/*
 * Gathers the changes to one thread and builds them into a ThreadEntry delta (ThreadSyncState is
 * one): the cursor and the activity and timestamp marks it is given, and the low and high
 * watermarks it has seen.
 */
package app.messaging;

public interface DeltaWriter {
    ThreadEntry buildDelta();

    long getHighWatermark();

    long getLowWatermark();

    void onLastActivity(long timestamp);

    void onTimestamp(long timestamp);

    void setCursor(long cursor);
}
