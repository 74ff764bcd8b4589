/*
 * A model holder with no fields, with INSTANCE built through the int constructor, which ignores
 * its argument.
 */
package app.messaging;

public final class SentinelAD extends ModelHolderBase {
    public static final SentinelAD INSTANCE = new SentinelAD(0);

    public SentinelAD() {}

    public SentinelAD(int i) {}
}
