/*
 * Exposes a raw list of RefItemHolder nodes; unlike the tree-list getters, getCachedNodeList here
 * takes only a key and a class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class RefItemList extends GraphQLTreeNode implements ListSource {
    public RefItemList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getRefItems() {
        return getCachedNodeList(-1849376204, RefItemHolder.class);
    }
}
