/*
 * Pairs a details subtree with a raw ImmutableList of items. The details subtree is read by the
 * static GraphQlTree.readNestedTree, with this tree as its source.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaSetItems extends GraphQlTree implements MediaSetItemsFields {
    public MediaSetItems(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public MediaDetails3Fields getDetails() {
        return (MediaDetails3Fields) GraphQlTree.getNestedTree(this, MediaDetails3.class, 1217540650);
    }

    @Override
    public ImmutableList getItemList() {
        return readItemList();
    }
}
