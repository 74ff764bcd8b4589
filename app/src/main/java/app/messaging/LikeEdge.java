/*
 * Edge that returns its LikeCore child, typed as DimensionProvider5, read with getTree under one
 * fixed key.
 */
package app.messaging;

public final class LikeEdge extends GraphQlTree implements DimensionWrapperProvider5 {
    public LikeEdge(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public DimensionProvider5 getDimensionProvider() {
        return (DimensionProvider5) this.getTree(LikeCore.class, 1681178320);
    }
}
