/*
 * Pairs a PhotoDetails subtree, read by the static readNestedTree with this tree as its source,
 * with a raw ImmutableList of items. MediaSetItems has the same layout.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PhotoSetItems extends GraphQlTree implements PhotoSetItemsFields {
    public PhotoSetItems(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public PhotoDetailsFields getDetails() {
        return (PhotoDetailsFields) GraphQlTree.getNestedTree(this, PhotoDetails.class, -1353485441);
    }

    @Override
    public ImmutableList getItemList() {
        return readItemList();
    }
}
