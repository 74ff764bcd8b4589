/*
 * Panel joining a ButtonNode7 read by getTreeField with a CoverNode2 read by a cached nullable
 * lookup.
 */
package app.messaging;

public final class PanelNode4 extends GraphQlTree implements PanelParent {
    public PanelNode4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final ButtonParent getButton() {
        return (ButtonParent) getTreeField(ButtonNode7.class, 248937426);
    }

    @Override
    public final CoverParent getCover() {
        return (CoverParent) getCachedNullableTree(1417340362, CoverNode2.class, -1442024612);
    }
}
