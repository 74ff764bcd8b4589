/*
 * Lists UriNamedRef items through getTreeItems for ItemCollectionBase2; unlike ItemCollection2, it
 * offers no primary action.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemCollectionAlt extends TreeWithGraphQL implements ItemCollectionBase2 {
    public ItemCollectionAlt(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ItemCollectionBase2
    public final ImmutableList getItems() {
        return super.getTreeItems(656351186, UriNamedRef.class);
    }
}
