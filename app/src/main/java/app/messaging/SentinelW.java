/*
 * A holder with no fields, whose shared INSTANCE comes from the int constructor, which ignores its
 * argument.
 */
package app.messaging;

public final class SentinelW extends ValueHolderBase {
    public static final SentinelW INSTANCE = new SentinelW(0);

    public SentinelW() {}

    public SentinelW(int i) {}
}
