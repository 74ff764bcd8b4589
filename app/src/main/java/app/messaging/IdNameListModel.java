/*
 * Returns warnings as an ImmutableList of IdNameHolderModel nodes, each of which in turn leads to
 * one IdNameModel.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class IdNameListModel extends GraphQlTree implements WarningListProvider {
    public IdNameListModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getWarnings() {
        return getCachedTreeList(-1525319953, IdNameHolderModel.class, 578324630);
    }

}
