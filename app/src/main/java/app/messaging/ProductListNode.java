/*
 * Lists ProductNode entries as ItemCategory sections, built through getCachedTreeList from one
 * field of this node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ProductListNode extends GraphQlTree implements SectionListHolder {

    public ProductListNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public ImmutableList<? extends ItemCategory> getSections() {
        return getCachedTreeList(-683249211, ProductNode.class, 343146608);
    }
}
