/*
 * GraphQL tree model backing TextPairModel2. The primary and secondary texts are separate cached
 * string fields, and either one may be null independently of the other.
 */
package app.messaging;

public final class GraphQlTreeModel27 extends GraphQLTreeNode implements TextPairModel2 {
    public GraphQlTreeModel27(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getPrimaryText() {
        return this.getCachedNullableString(-2012413625);
    }

    @Override
    public String getSecondaryText() {
        return this.getCachedNullableString(-663982936);
    }
}
