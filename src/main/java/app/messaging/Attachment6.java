/*
 * Wraps an ElementNode and exposes three of its fields as typed values. The two nested nodes are
 * each wrapped in their own view object, but only when the tree has them; otherwise the getter
 * returns null. The long is read directly.
 */
package app.messaging;

public final class Attachment6 extends BaseModel2 implements AttachmentApi {
    public Attachment6(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final LinkAttachmentHolderType getImage() {
        ElementNode propTree = this.tree.getTreeField(244603111);
        if (propTree != null) {
            return new CallOptionEdge(propTree);
        }
        return null;
    }

    @Override
    public final LinkAttachmentFlagsHolderType getThumbnail() {
        ElementNode propTree = this.tree.getTreeField(-616808);
        if (propTree != null) {
            return new CallToggleEdge(propTree);
        }
        return null;
    }

    @Override
    public final long getTimestamp() {
        // The value is read from the tree on every call; nothing is cached.
        return this.tree.getLongField(55126294);
    }
}
