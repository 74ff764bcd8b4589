/*
 * Holds no fields. INSTANCE is built by the int constructor, which ignores the value passed.
 */
package app.messaging;

public final class SentinelL extends ValueHolderBase {
    public static final SentinelL INSTANCE = new SentinelL(0);

    public SentinelL() {}

    public SentinelL(int i) {}
}
