/*
 * Returns the edges field as an immutable list whose elements the inherited list helper builds
 * with EdgeModel.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EdgeListWrapper extends GraphQLTreeNode implements EdgeList {
    @Override // app.messaging.EdgeList
    public final ImmutableList getEdges() {
        return getCachedTreeListOf(1119185416, EdgeModel.class);
    }

    public EdgeListWrapper(int i, int[] iArr) {
        super(i, iArr);
    }
}
