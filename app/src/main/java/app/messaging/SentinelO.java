/*
 * A holder with no fields, with INSTANCE built through the int constructor, whose argument is
 * ignored.
 */
package app.messaging;

public final class SentinelO extends ValueHolderBase {
    public static final SentinelO INSTANCE = new SentinelO(0);

    public SentinelO() {}

    public SentinelO(int i) {}
}
