/*
 * Edge that returns its ViewerCore child, typed as DimensionProvider6, read with getTree under one
 * fixed key.
 */
package app.messaging;

public final class ViewerEdge extends GraphQlTree implements DimensionWrapperProvider6 {
    public ViewerEdge(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public DimensionProvider6 getDimensionProvider() {
        return (DimensionProvider6) this.getTree(ViewerCore.class, -1620752243);
    }
}
