/*
 * GraphQL tree model whose details accessor returns a cached GraphQlTreeModel27 child, typed as
 * TextPairModel2, that may be null.
 */
package app.messaging;

public final class GraphQlTreeModel28 extends GraphQLTreeNode implements DetailsHolder2 {
    public GraphQlTreeModel28(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public TextPairModel2 getDetails() {
        return (TextPairModel2)this.getCachedNullableTree(-1600404570, GraphQlTreeModel27.class, 514553896);
    }
}
