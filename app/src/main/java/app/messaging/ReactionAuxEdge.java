/*
 * Edge that returns its ReactionAuxCore child, typed as DimensionProvider2, read with getTree
 * under one fixed key.
 */
package app.messaging;

public final class ReactionAuxEdge extends GraphQlTree implements DimensionWrapperProvider2 {
    public ReactionAuxEdge(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public DimensionProvider2 getDimensionProvider() {
        return (DimensionProvider2) this.getTree(ReactionAuxCore.class, -952256055);
    }
}
