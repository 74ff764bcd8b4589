/*
 * Exposes a single URI string through the inherited uri-field accessor.
 */
package app.messaging;

public final class UriNode39 extends GraphQLTreeNode implements UriNode39Interface {
    public UriNode39(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUri() {
        return super.getUriField();
    }
}
