/*
 * The attachment that a share or a link carries, read from its parent's shared attachment field
 * (GraphQlTree.readSharedAttachment).
 */
package app.messaging;

public final class SharedAttachmentNode extends GraphQlTree implements SharedAttachmentFields {
    public SharedAttachmentNode(int i, int[] data) {
        super(i, data);
    }
}
