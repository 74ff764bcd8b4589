/*
 * Presents sized media as a SizedMediaSource. Static helpers on RectFactory and ResultWrapper read
 * the height and width, and the inherited reader supplies the URI.
 */
package app.messaging;

public final class DimensionsNode3 extends GraphQlTree implements SizedMediaSource {
    public DimensionsNode3(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final int getHeight() {
        return RectFactory.readHeight(this);
    }

    @Override
    public final String getUri() {
        return readUriString();
    }

    @Override
    public final int getWidth() {
        return ResultWrapper.readWidth(this);
    }
}
