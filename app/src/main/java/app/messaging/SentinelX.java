/*
 * Holds no fields. INSTANCE is built through the constructor that ignores its int argument.
 */
package app.messaging;

public final class SentinelX extends ValueHolderBase {
    public static final SentinelX INSTANCE = new SentinelX(0);

    public SentinelX() {}

    public SentinelX(int i) {}
}
