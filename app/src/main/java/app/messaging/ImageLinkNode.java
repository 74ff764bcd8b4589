/*
 * Returns the URI of an image link through the inherited getUriValue helper.
 */
package app.messaging;

public final class ImageLinkNode extends GraphQlTree implements UriHolderM {
    public ImageLinkNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final String getUri() {
        return getUriValue();
    }
}
