/*
 * Reads a URI plus a height and width from a node, with a presence check for each dimension.
 */
package app.messaging;

public final class ImageSize12 extends GraphQlTree implements ImageSizeModel {
    public ImageSize12(int type, int[] fields) {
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

    /**
     * hasHeight tests key -1221029593 directly, but the value comes through the static
     * RectFactory.readHeight, so the check and the read take separate paths.
     */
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
