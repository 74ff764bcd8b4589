/*
 * A holder with no fields, with a shared INSTANCE built through the int constructor, which ignores
 * its argument.
 */
package app.messaging;

public final class SentinelD extends ValueHolderBase {
    public static final SentinelD INSTANCE = new SentinelD(0);

    public SentinelD() {}

    public SentinelD(int i) {}
}
