/*
 * Edge that returns its CommentCore child, typed as DimensionProvider3, read with getTree under
 * one fixed integer key.
 */
package app.messaging;

public final class CommentEdge extends GraphQlTree implements DimensionWrapperProvider3 {
    public CommentEdge(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public DimensionProvider3 getDimensionProvider() {
        return (DimensionProvider3) this.getTree(CommentCore.class, -1135540749);
    }
}
