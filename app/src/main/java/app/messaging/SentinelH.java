/*
 * A holder with no fields, and the int constructor used for INSTANCE ignores its argument.
 */
package app.messaging;

public final class SentinelH extends ValueHolderBase {
    public static final SentinelH INSTANCE = new SentinelH(0);

    public SentinelH() {}

    public SentinelH(int i) {}
}
