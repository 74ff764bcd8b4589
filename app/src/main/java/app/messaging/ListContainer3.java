/*
 * Returns the cached list of ContainerWrapper children as an ImmutableList; this is the outer
 * level of the ContainerWrapper, NameContainer, NameFields chain.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ListContainer3
extends GraphQlTree
implements ItemListHolder20 {
    public ListContainer3(int value, int[] values) {
        super(value, values);
    }

    @Override
    public ImmutableList getItems() {
        return this.getCachedTreeList(518903704, ContainerWrapper.class);
    }
}
