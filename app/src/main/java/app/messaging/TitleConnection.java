/*
 * Lists this connection's TitleEdge children as a raw ImmutableList from getTreeList; each edge
 * leads to a TitleNode2.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TitleConnection extends GraphQlTree implements ListSource11 {
    public TitleConnection(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public ImmutableList getItems() {
        return this.getTreeList(-2147415024, TitleEdge.class);
    }
}
