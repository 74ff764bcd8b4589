/*
 * A media node that may hold a photo, video, sticker, GIF, link or audio child; each getter gives
 * that child or null.
 */
package app.messaging;

public interface MediaBundleModel {
    PhotoModel getPhotoMedia();

    VideoModel getVideoMedia();

    StickerModel3 getStickerMedia();

    GifModel getGifMedia();

    LinkModel12 getLinkMedia();

    AudioModel2 getAudioMedia();
}
