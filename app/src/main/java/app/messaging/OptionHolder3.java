/*
 * Wraps one option child, read as an OptionNode2 through the inherited GraphQlTree helper.
 */
package app.messaging;

public final class OptionHolder3 extends GraphQlTree implements FlagHolderN {
    public OptionHolder3(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final FlagHolderM getOption() {
        return (FlagHolderM) getCachedNullableTree(-276515888, OptionNode2.class, 1838279000);
    }
}
