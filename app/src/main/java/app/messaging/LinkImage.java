/*
 * Exposes a link preview image's height, URI and width. Height and width are read by the
 * RectFactory and ResultWrapper helpers, which are given this tree.
 */
package app.messaging;

public final class LinkImage extends GraphQlTree implements LinkImageFields {
    public LinkImage(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public int getHeight() {
        return RectFactory.readHeight(this);
    }

    @Override
    public String getUri() {
        return readUri();
    }

    @Override
    public int getWidth() {
        return ResultWrapper.readWidth(this);
    }
}
