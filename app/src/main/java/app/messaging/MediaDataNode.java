/*
 * Tree-backed media entry: counts, height and width are read as ints, the labels as cached
 * nullable strings, and URI and label text through cached getters.
 */
package app.messaging;

public final class MediaDataNode
    extends GraphQlTree
    implements SizedMediaHolder
{
    @Override
    public int getRowCount() {
        return this.getIntValue(-531309313);
    }

    @Override
    public String getLabelA() {
        return this.getCachedNullableString(-1782949230);
    }

    @Override
    public String getLabelB() {
        return this.getCachedNullableString(-1316265955);
    }

    @Override
    public String getFirstUri() {
        return this.getCachedFirstUri();
    }

    @Override
    public String getLabelC() {
        return this.getCachedNullableString(-196041627);
    }

    @Override
    public int getColumnCount() {
        return this.getIntValue(-1796325715);
    }

    @Override
    public String getLabelText() {
        return this.getCachedLabelText();
    }

    /**
     * isSquare tests presence of the key that getHeight reads, so it is true whenever a height is
     * set.
     */
    @Override
    public boolean isSquare() {
        return this.hasFieldValue(-1221029593);
    }

    /**
     * isAnimated tests presence of the key that getColumnCount reads.
     */
    @Override
    public boolean isAnimated() {
        return this.hasFieldValue(-1796325715);
    }

    /**
     * isLandscape tests presence of the key that getWidth reads.
     */
    @Override
    public boolean isLandscape() {
        return this.hasFieldValue(113126854);
    }

    @Override
    public int getHeight() {
        return this.getIntValue(-1221029593);
    }

    @Override
    public int getWidth() {
        return this.getIntValue(113126854);
    }

    public MediaDataNode(int type, int[] ids) {
        super(type, ids, 0);
    }
}
