/*
 * Entry to the author chain: getRootTree reads the root as AuthorRootNode, four calls above
 * AuthorConnection.
 */
package app.messaging;

public final class AuthorRootWrapper extends GraphQLTreeNode implements GridEdges {
    public AuthorRootWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public GridData getAuthorRootNode() {
        return (GridData) getRootTree(AuthorRootNode.class, -25406625);
    }
}
