/*
 * Lists this connection's CommentEdge children as a raw ImmutableList from getTreeList; each edge
 * leads to a CommentCore.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CommentConnection extends GraphQlTree implements ListSource7 {
    public CommentConnection(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public ImmutableList getItems() {
        return this.getTreeList(-878146126, CommentEdge.class);
    }
}
