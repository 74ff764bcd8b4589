/*
 * Holds no fields. The shared INSTANCE comes from the int constructor, whose argument is ignored.
 */
package app.messaging;

public final class SentinelT extends ValueHolderBase {
    public static final SentinelT INSTANCE = new SentinelT(0);

    public SentinelT() {}

    public SentinelT(int i) {}
}
