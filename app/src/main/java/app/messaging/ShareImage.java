/*
 * Exposes a shared image's height, URI and width. Height and width come from the RectFactory and
 * ResultWrapper helpers.
 */
package app.messaging;

public final class ShareImage extends GraphQlTree implements ShareImageFields {
    public ShareImage(int checksum, int[] data) {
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
