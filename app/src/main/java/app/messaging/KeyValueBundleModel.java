/*
 * Opens the outermost step of the history chain, which runs bundle, list holder, list, holder,
 * then the key-value record itself.
 */
package app.messaging;

public final class KeyValueBundleModel extends GraphQlTree implements HistoryListOwner {
    public KeyValueBundleModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public HistoryListHolder getHistoryListHolder() {
        return (HistoryListHolder) getCachedNullableTree(-597205095, KeyValueListHolderModel.class, 1048518554);
    }

}
