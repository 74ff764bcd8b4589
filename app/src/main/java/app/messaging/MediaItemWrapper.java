/*
 * Exposes one nullable child, read as FeedbackEdge and returned as FeedbackEdgeModel;
 * MediaItemDetails returns this class as its media wrapper.
 */
package app.messaging;

public final class MediaItemWrapper extends GraphQLTreeNode implements LinkProvider {
    public MediaItemWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FeedbackEdgeModel getLink() {
        return (FeedbackEdgeModel) getCachedNullableReinterpret(-47771241, FeedbackEdge.class, -1125853959);
    }
}
