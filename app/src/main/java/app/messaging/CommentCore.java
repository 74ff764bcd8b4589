/*
 * Delegates getDimension to EventMatcher.matchDimension, passing this node, so the MediaNodeModel
 * is chosen outside this class.
 */
package app.messaging;

public final class CommentCore extends GraphQlTree implements DimensionProvider3 {
    public CommentCore(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public MediaNodeModel getDimension() {
        return EventMatcher.matchDimension(this);
    }
}
