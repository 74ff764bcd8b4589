/*
 * Video view of MediaNode14: holds a child built as ReactionEdgeConnection, whose filter list
 * carries ReactionEdgeNode time items.
 */
package app.messaging;

public final class ReactionEdgeWrapper extends GraphQLTreeNode implements FilterListHolder {
    public ReactionEdgeWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FilterListProvider getFilterList() {
        return (FilterListProvider) getCachedNullableTree(419596123, ReactionEdgeConnection.class, -1520110125);
    }
}
