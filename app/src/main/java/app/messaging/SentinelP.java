/*
 * Holds no fields. The int constructor that builds INSTANCE ignores its argument.
 */
package app.messaging;

public final class SentinelP extends ValueHolderBase {
    public static final SentinelP INSTANCE = new SentinelP(0);

    public SentinelP() {}

    public SentinelP(int i) {}
}
