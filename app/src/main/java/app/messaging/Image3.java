/*
 * Gives the photo dimensions that Picture exposes; its members match Size4 and Photo3 exactly:
 * presence checks, a height from RectFactory and a width from ResultWrapper.
 */
package app.messaging;

public final class Image3 extends GraphQlTree implements PhotoMediaSpec {
    public Image3(int _offset, int[] _table) {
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
