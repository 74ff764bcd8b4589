/*
 * Lists the trailer-set holders under key -940690270 as a raw ImmutableList whose elements
 * getTreeList builds as TrailerSetHolderViewTree.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TrailerSetListViewTree extends GraphQlTree implements TrailerSetListView {
    public TrailerSetListViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public ImmutableList getTrailerSets() {
        return getTreeList(-940690270, TrailerSetHolderViewTree.class);
    }
}
