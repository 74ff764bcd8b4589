/*
 * Exposes only a URI string, read through the keyless getUriValue accessor.
 */
package app.messaging;

public final class UriItem extends GraphQLTreeNode implements UriHolder {
    public UriItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriValue();
    }
}
