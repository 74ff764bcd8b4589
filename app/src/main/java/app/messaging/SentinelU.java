/*
 * A holder with no fields, with INSTANCE built by the constructor that ignores its int argument.
 */
package app.messaging;

public final class SentinelU extends ValueHolderBase {
    public static final SentinelU INSTANCE = new SentinelU(0);

    public SentinelU() {}

    public SentinelU(int i) {}
}
