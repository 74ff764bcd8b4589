/*
 * Holds optional photo, video and sticker children. Photo and sticker come from getNodeOrDefault
 * with null as its first argument and yield null when absent. The video child is wrapped without a
 * null test, so getVideoMedia itself never returns null.
 */
package app.messaging;

public final class MediaSetHolder extends BaseModel2 implements MediaSetSource {
    @Override
    public PhotoSource getImageMedia() {
        ElementNode node = tree.getNodeOrDefault(null, 1826937085);
        if (node != null) {
            return new PhotoNode2(node);
        }
        return null;
    }

    @Override
    public VideoSource getVideoMedia() {
        ElementNode node = MessagingHelpers2.getNonNullChild(tree, -656522407);
        return new VideoNode2(node);
    }

    @Override
    public StickerSource getStickerMedia() {
        ElementNode node = tree.getNodeOrDefault(null, -1167254563);
        if (node != null) {
            return new StickerNode(node);
        }
        return null;
    }

    public MediaSetHolder(ElementNode node) {
        super(node);
    }
}
