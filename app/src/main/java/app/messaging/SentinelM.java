/*
 * A holder with no fields, and the int constructor behind INSTANCE ignores its argument.
 */
package app.messaging;

public final class SentinelM extends ValueHolderBase {
    public static final SentinelM INSTANCE = new SentinelM(0);

    public SentinelM() {}

    public SentinelM(int i) {}
}
