/*
 * Tops the warning chain: yields the nullable IdNameListModel, whose list leads through holders to
 * id-name records.
 */
package app.messaging;

public final class IdNameListHolderModel extends GraphQlTree implements WarningListHolder {
    public IdNameListHolderModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public WarningListProvider getWarningList() {
        return (WarningListProvider) getCachedNullableTree(-1448857981, IdNameListModel.class, 547235609);
    }

}
