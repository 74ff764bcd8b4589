/*
 * Media leaf reached from MediaRefNode4, giving a URI and dimensions plus presence checks for two
 * further fields.
 */
package app.messaging;

public final class SizedMediaNode2 extends GraphQlTree implements SizedThumb {
    public SizedMediaNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    /**
     * Height and width are read by static helpers on RectFactory and ResultWrapper, not by keyed
     * lookups on this node.
     */
    @Override
    public final int getHeight() {
        return RectFactory.readHeight(this);
    }

    @Override
    public final String getUri() {
        return getUriValue();
    }

    @Override
    public final int getWidth() {
        return ResultWrapper.readWidth(this);
    }

    @Override
    public final boolean hasBitrate() {
        return hasFieldValue(113126854);
    }

    @Override
    public final boolean hasSize() {
        return hasFieldValue(-1221029593);
    }
}
