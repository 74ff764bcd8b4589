/*
 * Wraps the target-tree child, found by BaseModel2.getPrimaryTree, in
 * MediaAttachmentNode2, returning null when no target child exists.
 */
package app.messaging;

public final class MediaAttachmentHolderNode extends ReactionEntry implements MediaAttachmentHolderSpec {
    @Override
    public MediaAttachmentSpec getAttachment() {
        ElementNode node = BaseModel2.getPrimaryTree(this);
        if (node != null) {
            return new MediaAttachmentNode2(node);
        }
        return null;
    }

    public MediaAttachmentHolderNode(ElementNode node) {
        super(node);
    }
}
