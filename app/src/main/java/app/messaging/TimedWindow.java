/*
 * Two-bucket window state whose instance initializer creates both buckets and sets an initial
 * reset time.
 */
package app.messaging;

public final class TimedWindow {
    public boolean isDirty;
    public long lastResetTime;
    public int count;
    public Bucket previousBucket;
    public Bucket currentBucket;

    {
        previousBucket = new Bucket();
        currentBucket = new Bucket();
        // The initial reset time is Long.MIN_VALUE + 1, far below any real time.
        lastResetTime = -9223372036854775807L;
    }
}
