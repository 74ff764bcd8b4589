/*
 * Holds no fields. The int constructor behind INSTANCE ignores the value passed.
 */
package app.messaging;

public final class SentinelV extends ValueHolderBase {
    public static final SentinelV INSTANCE = new SentinelV(0);

    public SentinelV() {}

    public SentinelV(int i) {}
}
