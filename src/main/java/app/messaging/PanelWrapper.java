/*
 * Holds one panel, built as Panel2 through getCachedNodeTree with a class and a single key.
 */
package app.messaging;

public final class PanelWrapper extends GraphQLTreeNode implements PanelWrapperModel {
    public PanelWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public PanelModel getPanel() {
        return (PanelModel) getCachedNodeTree(Panel2.class, -1701494136);
    }
}
