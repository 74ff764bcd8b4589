/*
 * Single callback taking a primitive long, so the value is never null.
 */
package app.messaging;

public interface LongCallback {
    void onLong(long j);
}
