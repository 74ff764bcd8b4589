/*
 * Lists this connection's ViewerEdge children as a raw ImmutableList from getTreeList; each edge
 * leads to a ViewerCore.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ViewerConnection extends GraphQlTree implements ListSource10 {
    public ViewerConnection(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public ImmutableList getItems() {
        return this.getTreeList(249188396, ViewerEdge.class);
    }
}
