/*
 * Wraps the child from MessengerUtils.getMediaTree as an ImageSizeNode2, returning null when the
 * helper finds none; MediaFieldsNode exposes it as the photo.
 */
package app.messaging;

public final class ImageSizeHolder
extends BaseModel2
implements ImageSizeHolderInterface {
    @Override
    public requireNonNullOrdered asImageSize() {
        ElementNode child = MessengerUtils.getMediaTree(this);
        if (child == null) {
            return null;
        }
        return new ImageSizeNode2(child);
    }

    public ImageSizeHolder(ElementNode tree) {
        super(tree);
    }
}
