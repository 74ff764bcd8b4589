/*
 * Exposes an image's height, URI and width from a GraphQlTree. Height and width go through the
 * RectFactory and ResultWrapper helpers, which are given this tree; the URI comes from an
 * inherited reader.
 */
package app.messaging;

public final class ImageNodeSmall extends GraphQlTree implements ImageNodeSmallFields {
    public ImageNodeSmall(int checksum, int[] data) {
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
