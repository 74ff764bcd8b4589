/*
 * Holds a child built as AuthorEdgeNode under the same first key that FeedSectionEdge uses for its
 * child.
 */
package app.messaging;

public final class AuthorEdgeWrapper extends GraphQLTreeNode implements GridNode {
    public AuthorEdgeWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public GridPayload getAuthorEdgeNode() {
        return (GridPayload) getCachedNullableTree(1862143381, AuthorEdgeNode.class, 2013877123);
    }
}
