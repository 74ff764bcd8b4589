/*
 * Cover under PanelNode4 with a CoverUrlNode, a colour hex string and an integer width.
 */
package app.messaging;

public final class CoverNode2 extends GraphQlTree implements CoverParent {
    public CoverNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final CoverUrlLeaf getCoverUrl() {
        return (CoverUrlLeaf) getCachedNullableTree(909240569, CoverUrlNode.class, -1783524666);
    }

    @Override
    public final String getColorHex() {
        return getCachedNullableString(134243535);
    }

    /**
     * getWidth and hasWidth use the same key, so call hasWidth before treating the width as set.
     */
    @Override
    public final int getWidth() {
        return getIntValue(106079);
    }

    @Override
    public final boolean hasWidth() {
        return hasFieldValue(106079);
    }
}
