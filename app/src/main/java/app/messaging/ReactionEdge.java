/*
 * Edge that returns its ReactionCore child, typed as DimensionProvider, read with getTree under
 * one fixed key.
 */
package app.messaging;

public final class ReactionEdge extends GraphQlTree implements DimensionWrapperProvider {
    public ReactionEdge(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public DimensionProvider getDimensionProvider() {
        return (DimensionProvider) this.getTree(ReactionCore.class, 1074502777);
    }
}
