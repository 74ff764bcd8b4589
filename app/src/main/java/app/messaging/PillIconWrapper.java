/*
 * Returns an icon tree via getCachedReinterpret. The cast requires the backing model to be a
 * ReinterpretableTree; any other model throws ClassCastException.
 */
package app.messaging;

public final class PillIconWrapper extends BaseModel2 implements ExtraLike {
    @Override
    public final GraphQlTreeType getExtra() {
        return (GraphQlTreeType) ((ReinterpretableTree) model).getCachedReinterpret(-2001308789, GraphQlTreeType.class, -389748053);
    }

    public PillIconWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
