/*
 * Holds no fields. INSTANCE is built through the int constructor, whose argument is ignored.
 */
package app.messaging;

public final class SentinelAA extends ModelHolderBase {
    public static final SentinelAA INSTANCE = new SentinelAA(0);

    public SentinelAA() {}

    public SentinelAA(int i) {}
}
