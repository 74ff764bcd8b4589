/*
 * GraphQL tree model that returns its items through ItemListModel7 as a cached immutable list of
 * ExtraHolder entries.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class GraphQlTreeModel31 extends GraphQLTreeNode implements ItemListModel7 {
    public GraphQlTreeModel31(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ImmutableList getItems() {
        return this.getCachedTreeList(1849718987, ExtraHolder.class);
    }
}
