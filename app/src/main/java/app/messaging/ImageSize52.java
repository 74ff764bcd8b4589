/*
 * Reads a URI plus a height and width from a node, with a presence check for each dimension.
 */
package app.messaging;

public final class ImageSize52 extends GraphQlTree implements ImageSize5Model {
    public ImageSize52(int type, int[] fields) {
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
     * The width comes from the static ResultWrapper.readWidth, not from key 113126854, which
     * hasWidth tests.
     */
    @Override
    public int getWidth() {
        return ResultWrapper.readWidth(this);
    }
}
