/*
 * Lists this connection's ReactionAuxEdge children as a raw ImmutableList from getTreeList; each
 * edge then leads to a ReactionAuxCore node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ReactionAuxConnection extends GraphQlTree implements ListSource6 {
    public ReactionAuxConnection(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public ImmutableList getItems() {
        return this.getTreeList(-2068210516, ReactionAuxEdge.class);
    }
}
