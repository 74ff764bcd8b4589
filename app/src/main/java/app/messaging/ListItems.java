/*
 * Exposes an item list and a MediaRefs child.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ListItems extends GraphQlTree implements ListItemsModel {
    public ListItems(int type, int[] fields) {
        super(type, fields, 0);
    }

    /**
     * The child comes from the static GraphQlTree.getStaticSubtree, which is given this node
     * explicitly instead of being called on it.
     */
    @Override
    public MediaRefsModel getItemRefs() {
        return (MediaRefsModel)GraphQlTree.getStaticSubtree(this, MediaRefs.class, 255558840);
    }

    @Override
    public ImmutableList getItems() {
        return this.readItemList();
    }
}
