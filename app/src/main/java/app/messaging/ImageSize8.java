/*
 * Gives a thumbnail size as a height, computed by RectFactory.readHeight from this wrapper, and a
 * URI read from the base field.
 */
package app.messaging;

public final class ImageSize8 extends GraphQlTree implements SizedMediaSpec {
    public ImageSize8(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public int getHeight() {
        return RectFactory.readHeight(this);
    }

    @Override
    public String getUri() {
        return getUriField();
    }
}
