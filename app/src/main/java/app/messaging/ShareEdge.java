/*
 * Edge that returns its ShareCore child, typed as DimensionProvider4, read with getTree under one
 * fixed key.
 */
package app.messaging;

public final class ShareEdge extends GraphQlTree implements DimensionWrapperProvider4 {
    public ShareEdge(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public DimensionProvider4 getDimensionProvider() {
        return (DimensionProvider4) this.getTree(ShareCore.class, -348525173);
    }
}
