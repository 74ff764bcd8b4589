/*
 * Holds no fields. The shared INSTANCE comes from the int constructor, which ignores its argument.
 */
package app.messaging;

public final class SentinelI extends ValueHolderBase {
    public static final SentinelI INSTANCE = new SentinelI(0);

    public SentinelI() {}

    public SentinelI(int i) {}
}
