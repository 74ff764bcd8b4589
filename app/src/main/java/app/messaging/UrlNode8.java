/*
 * Exposes only a URI string, read from the base class's shared URI field.
 */
package app.messaging;

public final class UrlNode8 extends GraphQLTreeNode implements PreviewUriNode {
    public UrlNode8(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriField();
    }
}
