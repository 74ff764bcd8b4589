/*
 * Reads a media node as a MediaListSource, giving typed photo, video and audio child views plus a
 * URL string read with getCachedNullableString.
 */
package app.messaging;

public final class MediaNode14 extends GraphQLTreeNode implements MediaListSource {
    public MediaNode14(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * The three child views are built as ReactionSummaryNode, ReactionEdgeWrapper and
     * CommentEdgeWrapper, then cast to each getter's declared interface.
     */
    @Override
    public AttachmentListHolder3 getPhotoMedia() {
        return (AttachmentListHolder3) getCachedReinterpret(-1352178632, ReactionSummaryNode.class, 985722815);
    }

    @Override
    public FilterListHolder getVideoMedia() {
        return (FilterListHolder) getCachedReinterpret(673016342, ReactionEdgeWrapper.class, -2085485179);
    }

    @Override
    public SortListOwner getAudioMedia() {
        return (SortListOwner) getCachedReinterpret(-1833905196, CommentEdgeWrapper.class, 521198170);
    }

    @Override
    public String getMediaUrl() {
        return getCachedNullableString(1565793390);
    }
}
