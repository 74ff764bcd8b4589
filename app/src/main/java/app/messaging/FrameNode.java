/*
 * Presents a frame with a height, width and URI as a DimensionedSource. It reads the height and
 * width through the static RectFactory and ResultWrapper helpers.
 */
package app.messaging;

public final class FrameNode extends GraphQlTree implements DimensionedSource {
    public FrameNode(int type, int[] data) {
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
