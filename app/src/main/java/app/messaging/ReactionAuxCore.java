/*
 * Delegates getDimension to EventMatcher.matchDimension with this node, so the MediaNodeModel is
 * chosen outside this class.
 */
package app.messaging;

public final class ReactionAuxCore extends GraphQlTree implements DimensionProvider2 {
    public ReactionAuxCore(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public MediaNodeModel getDimension() {
        return EventMatcher.matchDimension(this);
    }
}
