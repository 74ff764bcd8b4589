/*
 * Exposes the node's URI string through IconHolder.
 */
package app.messaging;

public final class ImageUriNode3 extends GraphQlTree implements IconHolder {

    public ImageUriNode3(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public String getUri() {
        return getUriValue();
    }
}
