/*
 * Holds no fields. The int constructor that builds INSTANCE ignores its argument.
 */
package app.messaging;

public final class SentinelE extends ValueHolderBase {
    public static final SentinelE INSTANCE = new SentinelE(0);

    public SentinelE() {}

    public SentinelE(int i) {}
}
