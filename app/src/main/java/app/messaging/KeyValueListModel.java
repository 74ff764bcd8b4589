/*
 * Returns the history as an ImmutableList of KeyValueHolderModel nodes, each leading to one
 * key-value state record.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class KeyValueListModel extends GraphQlTree implements HistoryListProvider {
    public KeyValueListModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getHistory() {
        return getCachedTreeList(-479234103, KeyValueHolderModel.class, 1667607375);
    }

}
