/*
 * Exposes a URI string by delegating to the inherited getUriText accessor.
 */
package app.messaging;

public final class UriModel3 extends GraphQLTreeNode implements Addressable {
    public UriModel3(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getUri() {
        return getUriText();
    }
}
