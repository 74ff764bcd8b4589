/*
 * Holds no fields. INSTANCE is built through the int constructor, which ignores its argument.
 */
package app.messaging;

public final class SentinelR extends ValueHolderBase {
    public static final SentinelR INSTANCE = new SentinelR(0);

    public SentinelR() {}

    public SentinelR(int i) {}
}
