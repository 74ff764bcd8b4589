/*
 * Gives the large image variant the same height, URI and width accessors as ImageNodeSmall. Height
 * and width are read by the RectFactory and ResultWrapper helpers.
 */
package app.messaging;

public final class ImageNodeLarge extends GraphQlTree implements ImageNodeLargeFields {
    public ImageNodeLarge(int checksum, int[] data) {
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
