/*
 * Wraps one option holder, read as an OptionHolder3; the chain goes on through OptionNode2 and
 * EnabledHolder3 to an enabled flag.
 */
package app.messaging;

public final class OptionWrapper extends GraphQlTree implements FlagHolderO {
    public OptionWrapper(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final FlagHolderN getOptionHolder() {
        return (FlagHolderN) getCachedNullableTree(-1710770362, OptionHolder3.class, 452543960);
    }
}
