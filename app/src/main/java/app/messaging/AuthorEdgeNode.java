/*
 * Holds a child built as AuthorConnection, which supplies the post edges and the author page info.
 */
package app.messaging;

public final class AuthorEdgeNode extends GraphQLTreeNode implements GridPayload {
    public AuthorEdgeNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public GridArchive getAuthorConnection() {
        return (GridArchive) getCachedNullableTree(1727879097, AuthorConnection.class, 1008828716);
    }
}
