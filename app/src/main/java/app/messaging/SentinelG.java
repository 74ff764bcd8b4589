/*
 * Holds no fields. INSTANCE is built through the int constructor, whose argument is ignored.
 */
package app.messaging;

public final class SentinelG extends ValueHolderBase {
    public static final SentinelG INSTANCE = new SentinelG(0);

    public SentinelG() {}

    public SentinelG(int i) {}
}
