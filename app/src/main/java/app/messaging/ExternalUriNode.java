/*
 * Exposes only a URI string from the base class's shared URI field.
 */
package app.messaging;

public final class ExternalUriNode extends GraphQLTreeNode implements UriLinkNode3 {
    public ExternalUriNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriField();
    }
}
