/*
 * Edge that returns its MediaCore child, typed as DimensionProvider7, read with getTree under one
 * fixed key.
 */
package app.messaging;

public final class MediaEdge extends GraphQlTree implements DimensionWrapperProvider7 {
    public MediaEdge(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public DimensionProvider7 getDimensionProvider() {
        return (DimensionProvider7) this.getTree(MediaCore.class, -134043494);
    }
}
