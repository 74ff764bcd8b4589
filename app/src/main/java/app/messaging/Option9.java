/*
 * Exposes a toggle holder built as ToggleHolder12 through getCachedInnerTree, the same way
 * FlagGroup uses it.
 */
package app.messaging;

public final class Option9 extends GraphQLTreeNode implements OptionModel4 {
    public Option9(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ToggleHolderModel getToggleHolder() {
        return (ToggleHolderModel) getCachedInnerTree(ToggleHolder12.class, -1579931543);
    }
}
