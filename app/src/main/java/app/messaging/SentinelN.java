/*
 * Holds no fields. The shared INSTANCE comes from the constructor that ignores its int argument.
 */
package app.messaging;

public final class SentinelN extends ValueHolderBase {
    public static final SentinelN INSTANCE = new SentinelN(0);

    public SentinelN() {}

    public SentinelN(int i) {}
}
