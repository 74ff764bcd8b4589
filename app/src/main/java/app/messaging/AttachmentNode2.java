/*
 * Reads an attachment's image size as a nested ImageSizeNode, looked up by a fixed field key
 * through the non-null tree accessor.
 */
package app.messaging;

public final class AttachmentNode2 extends GraphQLTreeNode implements AttachmentInterface {

    @Override
    public ImageSizeInterface getImageSize() {
        return (ImageSizeInterface)getNonNullTree(ImageSizeNode.class, 1819720882);
    }

    public AttachmentNode2(int param, int[] array) {
        super(param, array);
    }

}
