/*
 * Presents media with a height, width and URI as a DimensionedMediaSource. Like DimensionsNode3,
 * it reads the height and width through the static RectFactory and ResultWrapper helpers.
 */
package app.messaging;

public final class DimensionsNodeTwo extends GraphQlTree implements DimensionedMediaSource {
    public DimensionsNodeTwo(int type, int[] data) {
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
