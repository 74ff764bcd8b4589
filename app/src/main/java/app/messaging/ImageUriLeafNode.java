/*
 * Exposes the node's URI string through PreviewHolder.
 */
package app.messaging;

public final class ImageUriLeafNode extends GraphQlTree implements PreviewHolder {

    public ImageUriLeafNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public String getUri() {
        return getUriValue();
    }
}
