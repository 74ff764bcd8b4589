/*
 * Node that answers EndpointProvider.getUri with the inherited URI field, unchanged.
 */
package app.messaging;

public final class ActionLinkNode extends GraphQLTreeNode implements EndpointProvider {
    public ActionLinkNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriField();
    }
}
