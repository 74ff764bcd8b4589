/*
 * Wraps a tree node and always returns a ListNode4 over a required child from getNonNullChild.
 */
package app.messaging;

public final class ScoreBoardNode extends ReactionEntry implements AttachmentHolder5 {

    @Override
    public ListNodeLike getAttachment() {
        return new ListNode4(MessagingHelpers2.getNonNullChild(tree, -2001937414));
    }

    public ScoreBoardNode(ElementNode treeNode) {
        super(treeNode);
    }
}
