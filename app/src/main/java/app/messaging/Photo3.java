/*
 * Gives Clip its photo dimensions: presence checks for mime type and alt text, a height from
 * RectFactory.readHeight, a width from ResultWrapper.readWidth, and the URI, mirroring Image3 and
 * Size4.
 */
package app.messaging;

public final class Photo3 extends GraphQlTree implements MediaDimensionsSpec2 {
    public Photo3(int _offset, int[] _table) {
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
