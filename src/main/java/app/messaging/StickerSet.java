/*
 * Groups three optional children of one node: a badge, a preview image and a video source. Each is
 * wrapped in its own view, or returned as null when its lookup finds nothing.
 */
package app.messaging;

public final class StickerSet extends BaseModel2 implements StickerSetInterface {

    @Override
    public BadgeNodeInterface getBadge() {
        // Only the badge lookup passes a type name with its key; the preview uses a plain keyed
        // lookup, and the source uses the shared media-tree helper.
        ElementNode h = modelRuntime.getNamedNode("Sticker", -225599203);
        if (h != null) return new BadgeNode2(h);
        return null;
    }

    @Override
    public SizedImageInterface getPreview() {
        ElementNode h = modelRuntime.getNode(-1421463617);
        if (h != null) return new SizedImage(h);
        return null;
    }

    @Override
    public SizedVideoInterface getSource() {
        ElementNode h = MessengerUtils.getMediaTree(this);
        if (h != null) return new SizedVideo(h);
        return null;
    }

    public StickerSet(ElementNode h) {
        super(h);
    }
}
