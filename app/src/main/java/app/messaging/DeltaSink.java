/*
 * Receives what a sync connection delivers: the subscribed range (as a TimelineSink), flag
 * updates, payloads (plain, keyed or named), count updates, and whether a flag is handled.
 */
package app.messaging;

public interface DeltaSink extends TimelineSink {
    void onFlagUpdate(int value, boolean first, boolean second);

    void onPayload(byte[] payload);

    void onKeyedPayload(Long key, byte[] payload);

    void onNamedPayload(String name, byte[] payload, int value);

    void onCountUpdate(long value, int count);

    boolean hasFlag(int flag);
}
