/*
 * Lists this connection's ReactionEdge children as a raw ImmutableList from getTreeList; each edge
 * leads to a ReactionCore.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ReactionConnection extends GraphQlTree implements ListSource5 {
    public ReactionConnection(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public ImmutableList getItems() {
        return this.getTreeList(1361326781, ReactionEdge.class);
    }
}
