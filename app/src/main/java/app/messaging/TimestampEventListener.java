/*
 * Gets start and stop notifications, plus range-change and seek events that each carry two long
 * values.
 */
package app.messaging;

public interface TimestampEventListener {
    void onRangeChanged(long j, long j2);

    void onSeek(long j, long j2);

    void onStart();

    void onStop();
}
