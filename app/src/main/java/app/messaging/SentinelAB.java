/*
 * A model holder with no fields, and the int constructor behind INSTANCE ignores the value.
 */
package app.messaging;

public final class SentinelAB extends ModelHolderBase {
    public static final SentinelAB INSTANCE = new SentinelAB(0);

    public SentinelAB() {}

    public SentinelAB(int i) {}
}
