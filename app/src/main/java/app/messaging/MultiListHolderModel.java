/*
 * Yields the nullable MultiListWrapperModel as the holder, one step above the list of Promo2 items
 * it returns.
 */
package app.messaging;

public final class MultiListHolderModel extends GraphQlTree implements MultiListHolder {
    public MultiListHolderModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MultiListWrapper getMultiListHolder() {
        return (MultiListWrapper) getCachedNullableTree(1392614399, MultiListWrapperModel.class, -1590085551);
    }

}
