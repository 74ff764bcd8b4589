/*
 * Reads a video's URI, height and width, with presence checks for both dimensions.
 */
package app.messaging;

public final class VideoSize3 extends GraphQlTree implements VideoSizeModel {
    public VideoSize3(int type, int[] fields) {
        super(type, fields, 0);
    }

    /**
     * Tests the key by presence alone; getHeight reads the value through RectFactory and getWidth
     * through ResultWrapper, both static helpers given this node.
     */
    @Override
    public boolean hasHeight() {
        return this.hasFieldValue(-1221029593);
    }

    @Override
    public boolean hasWidth() {
        return this.hasFieldValue(113126854);
    }

    @Override
    public int getHeight() {
        return RectFactory.readHeight(this);
    }

    @Override
    public String getUri() {
        return this.getUriValue();
    }

    @Override
    public int getWidth() {
        return ResultWrapper.readWidth(this);
    }
}
