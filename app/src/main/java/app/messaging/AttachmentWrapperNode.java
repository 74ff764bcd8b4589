/*
 * Returns its action subtree reinterpreted as AttachmentNode7, which gives callers access to the
 * image and images beneath it.
 */
package app.messaging;

public final class AttachmentWrapperNode extends GraphQlTree implements ActionFields3 {
    public AttachmentWrapperNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ImageHolderFields getAction() {
        return (ImageHolderFields) getCachedReinterpret(-2100047693, AttachmentNode7.class, -71940462);
    }
}
