/*
 * Delegates getDimension to EventMatcher.matchDimension, passing this node, so the MediaNodeModel
 * is picked outside this class.
 */
package app.messaging;

public final class ReactionCore extends GraphQlTree implements DimensionProvider {
    public ReactionCore(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public MediaNodeModel getDimension() {
        return EventMatcher.matchDimension(this);
    }
}
