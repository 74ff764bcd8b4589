/*
 * Holds no fields. The shared INSTANCE is built through the int constructor, which ignores its
 * argument.
 */
package app.messaging;

public final class SentinelA extends ValueHolderBase {
    public static final SentinelA INSTANCE = new SentinelA(0);

    public SentinelA() {}

    public SentinelA(int i) {}
}
