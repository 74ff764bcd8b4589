/*
 * Wraps the media-tree child in PhotoMediaNode, returning null when the helper finds no media
 * child.
 */
package app.messaging;

public final class PhotoHolderNode extends ReactionEntry implements PhotoHolderSpec {
    @Override
    public PhotoMediaSpec getPhotoMedia() {
        ElementNode node = MessengerUtils.getMediaTree(this);
        if (node != null) {
            return new PhotoMediaNode(node);
        }
        return null;
    }

    public PhotoHolderNode(ElementNode node) {
        super(node);
    }
}
