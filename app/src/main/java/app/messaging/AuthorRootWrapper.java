/*
 * Entry to the author chain: getRootTree reads the root as AuthorRootNode, four calls above
 * AuthorConnection.
 */
package app.messaging;

public final class AuthorRootWrapper extends GraphQLTreeNode implements GridData {
    public AuthorRootWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public GridEdges getAuthorRootNode() {
        return (GridEdges) getRootTree(AuthorRootNode.class, -25406625);
    }
}
