/*
 * Holds no fields. The shared INSTANCE comes from the constructor that ignores its int argument.
 */
package app.messaging;

public final class SentinelAC extends ModelHolderBase {
    public static final SentinelAC INSTANCE = new SentinelAC(0);

    public SentinelAC() {}

    public SentinelAC(int i) {}
}
