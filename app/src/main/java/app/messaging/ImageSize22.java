/*
 * Reads a URI plus a height and width, with a presence check for each dimension.
 */
package app.messaging;

public final class ImageSize22 extends GraphQlTree implements ImageSize2Model {
    public ImageSize22(int type, int[] fields) {
        super(type, fields, 0);
    }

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

    /**
     * The width is read by the static ResultWrapper.readWidth, while hasWidth tests key 113126854
     * directly, so the value and its check follow separate paths.
     */
    @Override
    public int getWidth() {
        return ResultWrapper.readWidth(this);
    }
}
