/*
 * A holder with no fields, whose shared INSTANCE comes from the constructor that ignores its int
 * argument.
 */
package app.messaging;

public final class SentinelB extends ValueHolderBase {
    public static final SentinelB INSTANCE = new SentinelB(0);

    public SentinelB() {}

    public SentinelB(int i) {}
}
