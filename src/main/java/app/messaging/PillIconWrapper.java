/*
 * Returns an icon tree via getCachedReinterpret. The cast requires the backing model to be a
 * ReinterpretingTreeModel; any other model throws ClassCastException.
 */
package app.messaging;

public final class PillIconWrapper extends BaseModel2 implements PillIconProvider {
    @Override
    public final GraphQlTreeType getIcon() {
        return (GraphQlTreeType) ((ReinterpretingTreeModel) model).getCachedReinterpret(-2001308789, GraphQlTreeType.class, -389748053);
    }

    public PillIconWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
