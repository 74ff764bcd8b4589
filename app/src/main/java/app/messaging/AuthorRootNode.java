/*
 * Holds a child built as AuthorEdgeWrapper, one level below AuthorRootWrapper in the author chain.
 */
package app.messaging;

public final class AuthorRootNode extends GraphQLTreeNode implements GridEdges {
    public AuthorRootNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public GridNode getAuthorEdgeWrapper() {
        return (GridNode) getCachedNullableTree(1091464861, AuthorEdgeWrapper.class, -1024461695);
    }
}
