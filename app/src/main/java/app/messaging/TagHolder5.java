/*
 * Lists its children as a raw ImmutableList of TagNode12 nodes; it reads no other field.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagHolder5 extends GraphQLTreeNode implements CoordinateHolder2 {
    public TagHolder5(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public ImmutableList getChildren() {
        return getCachedTreeList(1975546815, TagNode12.class, 732237720);
    }
}
