package app.messaging;

/**
 * The tree model of an XMA's action node, read as a child of the attachment tree
 * (ForwardPreviewMapper); it reads no fields of its own.
 */
public final class XmaAction extends TreeJNI {
    public XmaAction(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
