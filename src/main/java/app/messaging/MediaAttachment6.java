/*
 * Wraps a tree node and exposes its media holder child, read by an integer field key, or null when
 * the field is missing.
 */
package app.messaging;

public final class MediaAttachment6 extends ReactionEntry implements MediaAttachmentLike {

    @Override
    public MediaHolderLike getMediaHolder() {
        ElementNode node = tree.getTreeField(92645877);
        return node != null ? new MediaHolder12(node) : null;
    }

    public MediaAttachment6(ElementNode treeNode) {
        super(treeNode);
    }
}
