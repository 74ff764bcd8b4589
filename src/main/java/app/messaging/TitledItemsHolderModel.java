/*
 * Returns the nested TitledItemsModel, which may be null, as the detail holder, giving access to
 * its heading, footnote and items.
 */
package app.messaging;

public final class TitledItemsHolderModel extends GraphQlTree implements DetailHolderProvider {
    public TitledItemsHolderModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TitledItems2 getDetailHolder() {
        return (TitledItems2) getCachedNullableTree(-2115876430, TitledItemsModel.class, 1906613643);
    }

}
