/*
 * Delegates getDimension to EventMatcher.matchDimension, passing this node, so the MediaNodeModel
 * is chosen outside this class.
 */
package app.messaging;

public final class LikeCore extends GraphQlTree implements DimensionProvider5 {
    public LikeCore(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public MediaNodeModel getDimension() {
        return EventMatcher.matchDimension(this);
    }
}
