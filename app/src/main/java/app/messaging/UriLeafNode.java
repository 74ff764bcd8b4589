/*
 * Exposes the node's URI string through ThumbnailHolder.
 */
package app.messaging;

public final class UriLeafNode extends GraphQlTree implements ThumbnailHolder7 {

    public UriLeafNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public String getUri() {
        return getUriValue();
    }
}
