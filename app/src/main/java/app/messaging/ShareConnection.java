/*
 * Lists this connection's ShareEdge children as a raw ImmutableList from getTreeList; each edge
 * leads to a ShareCore.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ShareConnection extends GraphQlTree implements ListSource8 {
    public ShareConnection(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public ImmutableList getItems() {
        return this.getTreeList(-585979531, ShareEdge.class);
    }
}
