package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Review node with an enum type and a list of SizeConnection trees read through getCachedTreeList.
 */
public final class ReviewNode extends GraphQlTree implements ReviewNodeModel {
    public ReviewNode(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public ReviewType getReviewType() {
        // ReviewType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the default, so callers must
        // handle that constant too.
        return (ReviewType) this.getCachedEnum(-1654739261, ReviewType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
    
    @Override
    public ImmutableList getReviewEdges() {
        return this.getCachedTreeList(738943683, SizeConnection.class, -1287298992);
    }
}
