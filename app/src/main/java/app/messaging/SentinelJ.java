/*
 * A holder with no fields, with INSTANCE built through the constructor that ignores its int
 * argument.
 */
package app.messaging;

public final class SentinelJ extends ValueHolderBase {
    public static final SentinelJ INSTANCE = new SentinelJ(0);

    public SentinelJ() {}

    public SentinelJ(int i) {}
}
