/*
 * Outer address node reaching its row holder as a RowHolder2 subtree through the cached nullable
 * tree lookup.
 */
package app.messaging;

public final class Row2 extends GraphQlTree implements AddressWrapperData {
    public Row2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final AddressHolderData getRowHolder() {
        return (AddressHolderData) getCachedNullableTree(3599307, RowHolder2.class, 1676902743);
    }
}
