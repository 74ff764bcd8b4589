/*
 * Returns results as an ImmutableList of NodeListModel entries, each holding its own edges, nodes
 * and node kind.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class NodeListWrapperModel extends GraphQlTree implements ResultListProvider {
    public NodeListWrapperModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getResults() {
        return getCachedTreeList(-895760513, NodeListModel.class, 1763571721);
    }

}
