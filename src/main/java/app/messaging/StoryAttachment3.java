/*
 * Wraps a tree node and exposes a media attachment built on the child node that
 * ContinuationHelper.getChildNode returns, else null.
 */
package app.messaging;

public final class StoryAttachment3 extends ReactionEntry implements StoryAttachmentLike {

    @Override
    public MediaAttachmentLike getMediaAttachment() {
        ElementNode node = ContinuationHelper.getChildNode(this);
        return node != null ? new MediaAttachment6(node) : null;
    }

    public StoryAttachment3(ElementNode treeNode) {
        super(treeNode);
    }
}
