/*
 * Outer link of a three-level chain: its child is a FlagsHolderNode2, whose own child is the
 * FlagsNode4 that carries the flags.
 */
package app.messaging;

public final class FlagsContainerNode2 extends GraphQlTree implements LimitWrapperData {

    public FlagsContainerNode2(int i, int[] values) {
        super(i, values);
    }

    @Override
    public LimitHolderData getFlagsHolder() {
        return (LimitHolderData) getCachedNullableTree(1026442562, FlagsHolderNode2.class, -1696618585);
    }
}
