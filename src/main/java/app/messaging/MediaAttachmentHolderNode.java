/*
 * Wraps the target-tree child, found by AlertBuilderFactory.getTargetTree, in
 * MediaAttachmentNode2, returning null when no target child exists.
 */
package app.messaging;

public final class MediaAttachmentHolderNode extends ReactionEntry implements MediaAttachmentHolderSpec {
    @Override
    public MediaAttachmentSpec getAttachment() {
        ElementNode node = AlertBuilderFactory.getTargetTree(this);
        if (node != null) {
            return new MediaAttachmentNode2(node);
        }
        return null;
    }

    public MediaAttachmentHolderNode(ElementNode node) {
        super(node);
    }
}
