/*
 * Yields the nullable KeyValueListModel as the history list, one step above the list of key-value
 * holders.
 */
package app.messaging;

public final class KeyValueListHolderModel extends GraphQlTree implements HistoryListHolder {
    public KeyValueListHolderModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public HistoryListProvider getHistoryList() {
        return (HistoryListProvider) getCachedNullableTree(463285416, KeyValueListModel.class, -1208372451);
    }

}
