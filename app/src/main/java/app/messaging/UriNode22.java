/*
 * Exposes only a URI string, read from the base class's shared URI field.
 */
package app.messaging;

public final class UriNode22 extends GraphQLTreeNode implements UriNode42 {
    public UriNode22(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriField();
    }
}
