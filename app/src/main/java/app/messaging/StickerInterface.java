package app.messaging;

/**
 * A GraphQL node with: sticker node, story, sticker, image, gif, as gif, as notes sticker, as
 * empty overlay. Each implementer gives the members it reads; the others stay empty.
 */
public interface StickerInterface extends GraphQlNodeMarker {
    default PreviewInterface getStickerNode() {
        return null;
    }

    default PreviewInterface getStory() {
        return null;
    }

    default GifType getSticker() {
        return null;
    }

    default MediaHolderInterface getImage() {
        return null;
    }

    default EmptyInterface getGif() {
        return null;
    }

    default GifType asGif() {
        return null;
    }

    default MediaHolderInterface asNotesSticker() {
        return null;
    }

    default EmptyInterface asEmptyOverlay() {
        return null;
    }
}
