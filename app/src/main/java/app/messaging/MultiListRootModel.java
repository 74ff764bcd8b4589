/*
 * Enters the multi-list chain: getCachedRootTree builds the MultiListHolderModel from a class and
 * one integer, without a field key.
 */
package app.messaging;

public final class MultiListRootModel extends GraphQlTree implements MultiListRoot {
    public MultiListRootModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MultiListHolder getMultiListRoot() {
        return (MultiListHolder) getCachedRootTree(MultiListHolderModel.class, -248011622);
    }

}
