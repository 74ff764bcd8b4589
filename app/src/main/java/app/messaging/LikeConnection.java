/*
 * Lists this connection's LikeEdge children as a raw ImmutableList from getTreeList; each edge
 * leads to a LikeCore.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LikeConnection extends GraphQlTree implements ListSource9 {
    public LikeConnection(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public ImmutableList getItems() {
        return this.getTreeList(-717473376, LikeEdge.class);
    }
}
