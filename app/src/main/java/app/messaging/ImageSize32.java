/*
 * Reads a URI plus a height and width from a node, with a presence check for each dimension.
 */
package app.messaging;

public final class ImageSize32 extends GraphQlTree implements ImageSize3Model {
    public ImageSize32(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public boolean hasHeight() {
        return this.hasFieldValue(-1221029593);
    }

    /**
     * Tests key 113126854 by presence only; getWidth takes its value from the static
     * ResultWrapper.readWidth, given this node.
     */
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
