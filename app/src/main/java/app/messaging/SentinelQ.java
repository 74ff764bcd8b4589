/*
 * A holder with no fields, whose shared INSTANCE comes from the int constructor, which ignores the
 * value.
 */
package app.messaging;

public final class SentinelQ extends ValueHolderBase {
    public static final SentinelQ INSTANCE = new SentinelQ(0);

    public SentinelQ() {}

    public SentinelQ(int i) {}
}
