/*
 * Wraps one panel child, read as a PanelNode, which carries a status and a list of details.
 */
package app.messaging;

public final class PanelWrapperNode extends GraphQlTree implements ScopeHolderL {
    public PanelWrapperNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final PanelHolder getPanel() {
        return (PanelHolder) getCachedNullableTree(-612075453, PanelNode.class, -1054519812);
    }
}
