/*
 * getFilters returns the node list typed as ReactionEdgeNode, so each filter item yields its time
 * model.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ReactionEdgeConnection extends GraphQLTreeNode implements FilterListProvider {
    public ReactionEdgeConnection(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getFilters() {
        return getNodeTreeList(1664876214, ReactionEdgeNode.class);
    }
}
