/*
 * Describes a video's dimensions through presence checks for mime type and alt text, a height from
 * RectFactory, a width from ResultWrapper, and the URI. Image3 and Photo3 use the same constants
 * and helpers.
 */
package app.messaging;

public final class Size4 extends GraphQlTree implements VideoMediaSpec {
    public Size4(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public boolean hasMimeType() {
        return hasFieldValue(-1221029593);
    }

    @Override
    public boolean hasAltText() {
        return hasFieldValue(113126854);
    }

    @Override
    public int getHeight() {
        return RectFactory.readHeight(this);
    }

    @Override
    public String getUri() {
        return getUriField();
    }

    @Override
    public int getWidth() {
        return ResultWrapper.readWidth(this);
    }
}
