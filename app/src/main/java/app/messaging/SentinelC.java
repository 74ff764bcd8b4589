/*
 * Holds no fields. INSTANCE is built through the int constructor, which ignores the argument.
 */
package app.messaging;

public final class SentinelC extends ValueHolderBase {
    public static final SentinelC INSTANCE = new SentinelC(0);

    public SentinelC() {}

    public SentinelC(int i) {}
}
