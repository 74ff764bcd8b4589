/*
 * A holder with no fields, whose shared INSTANCE comes from the int constructor, which ignores its
 * argument.
 */
package app.messaging;

public final class SentinelK extends ValueHolderBase {
    public static final SentinelK INSTANCE = new SentinelK(0);

    public SentinelK() {}

    public SentinelK(int i) {}
}
