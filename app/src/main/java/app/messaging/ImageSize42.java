/*
 * Reads a URI plus a height and width, with a presence check for each dimension.
 */
package app.messaging;

public final class ImageSize42 extends GraphQlTree implements ImageSize4Model {
    public ImageSize42(int type, int[] fields) {
        super(type, fields, 0);
    }

    /**
     * Tests key -1221029593 directly, while getHeight goes through the static
     * RectFactory.readHeight, so the check and the value take separate paths.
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
