/*
 * Holds no fields. The shared INSTANCE comes from the int constructor, which ignores its argument.
 */
package app.messaging;

public final class SentinelY extends ModelHolderBase {
    public static final SentinelY INSTANCE = new SentinelY(0);

    public SentinelY() {}

    public SentinelY(int i) {}
}
