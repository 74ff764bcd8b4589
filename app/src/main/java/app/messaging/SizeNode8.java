/*
 * Presents animated media with a width, height and URI, and adds presence checks so callers can
 * tell an unset dimension from a stored one.
 */
package app.messaging;

public final class SizeNode8 extends GraphQlTree implements AnimatedMediaSource {
    public SizeNode8(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final boolean hasWidth() {
        // Presence is tested by key here, while the values come from ResultWrapper.readWidth and
        // RectFactory.readHeight. Check presence first, since those getters return int and cannot
        // return null.
        return hasFieldValue(-1221029593);
    }

    @Override
    public final boolean hasHeight() {
        return hasFieldValue(113126854);
    }

    @Override
    public final int getHeight() {
        return RectFactory.readHeight(this);
    }

    @Override
    public final String getUri() {
        return readUriString();
    }

    @Override
    public final int getWidth() {
        return ResultWrapper.readWidth(this);
    }
}
