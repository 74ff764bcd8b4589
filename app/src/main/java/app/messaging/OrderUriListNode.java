/*
 * Lists OrderUriNode entries as categories.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class OrderUriListNode extends GraphQlTree implements CategoryListHolder {

    public OrderUriListNode(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * ImageUriListNode reads this same field key but builds ImageUriNode3 elements instead.
     */
    @Override
    public ImmutableList<? extends ImageUriHolder> getCategories() {
        return getCachedTreeList(-275245112, OrderUriNode.class, -258233443);
    }
}
