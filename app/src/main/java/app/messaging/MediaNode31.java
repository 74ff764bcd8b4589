/*
 * Reads one media entry from the wrapped node: row and column counts, three labels, first URI,
 * label text, height and width, plus three presence flags.
 */
package app.messaging;

public final class MediaNode31
    extends BaseModel2
    implements SizedMediaHolder
{
    @Override
    public int getRowCount() {
        return this.node.getIntValue(-531309313);
    }

    @Override
    public String getLabelA() {
        return this.node.getStringValue(-1782949230);
    }

    @Override
    public String getLabelB() {
        return this.node.getStringValue(-1316265955);
    }

    @Override
    public String getFirstUri() {
        return this.node.getStringValue(102727412);
    }

    @Override
    public String getLabelC() {
        return this.node.getStringValue(-196041627);
    }

    @Override
    public int getColumnCount() {
        return this.node.getIntValue(-1796325715);
    }

    @Override
    public String getLabelText() {
        return StateUtils.getLabelText(node);
    }

    /**
     * isSquare tests presence of the key that getHeight reads, so it is true whenever a height is
     * set, whatever its value.
     */
    @Override
    public boolean isSquare() {
        return this.node.hasFieldValue(-1221029593);
    }

    /**
     * isAnimated tests presence of the key that getColumnCount reads, not a separate field.
     */
    @Override
    public boolean isAnimated() {
        return this.node.hasFieldValue(-1796325715);
    }

    /**
     * isLandscape tests presence of the key that getWidth reads.
     */
    @Override
    public boolean isLandscape() {
        return this.node.hasFieldValue(113126854);
    }

    @Override
    public int getHeight() {
        return this.node.getIntValue(-1221029593);
    }

    @Override
    public int getWidth() {
        return this.node.getIntValue(113126854);
    }

    public MediaNode31(ElementNode node) {
        super(node);
    }
}
