/*
 * A holder with no fields, whose shared INSTANCE comes from the constructor that ignores its int
 * argument.
 */
package app.messaging;

public final class SentinelF extends ValueHolderBase {
    public static final SentinelF INSTANCE = new SentinelF(0);

    public SentinelF() {}

    public SentinelF(int i) {}
}
