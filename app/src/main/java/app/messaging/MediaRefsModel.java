package app.messaging;

/**
 * A GraphQL node with an image ref, an image size and a video size. Tree models read the sizes
 * as getImageSize and getVideoSize, element models as getStickerInfo and getStickerMedia (the same
 * fields), so each name hands on to its pair; the image ref comes as getImageRef from tree models
 * and as getStickerFragment from element models, each empty in the other.
 */
public interface MediaRefsModel extends GraphQlNodeMarker {
    default ImageRefModel getImageRef() {
        return null;
    }

    default ImageRefModel2 getStickerFragment() {
        return null;
    }

    default ImageSizeModel getImageSize() {
        return getStickerInfo();
    }

    default ImageSizeModel getStickerInfo() {
        return getImageSize();
    }

    default VideoSizeModel getVideoSize() {
        return getStickerMedia();
    }

    default VideoSizeModel getStickerMedia() {
        return getVideoSize();
    }
}
