/*
 * Gives typed access to a tree node whose children may hold photo, video, sticker, GIF, link or
 * audio media. Every getter follows one pattern: it passes two int keys and a concrete class to
 * the inherited getCachedNullableTree helper, then casts the result to the model interface the
 * caller expects, so a mismatched class ends in a ClassCastException.
 */
package app.messaging;

public final class MediaBundle6 extends GraphQlTree implements MediaBundleModel {
    public MediaBundle6(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public PhotoModel getPhotoMedia() {
        return (PhotoModel)this.getCachedNullableTree(-1209078547, SizeNode9.class, 72644290);
    }

    @Override
    public VideoModel getVideoMedia() {
        return (VideoModel)this.getCachedNullableTree(1468405873, TagNode16.class, 817204890);
    }

    @Override
    public StickerModel3 getStickerMedia() {
        return (StickerModel3)this.getCachedNullableTree(-1063887310, TagListNode7.class, -1663060906);
    }

    @Override
    public GifModel getGifMedia() {
        return (GifModel)this.getCachedNullableTree(-485238799, GroupNode9.class, -1712544177);
    }

    @Override
    public LinkModel12 getLinkMedia() {
        return (LinkModel12)this.getCachedNullableTree(1003689066, GroupListNode2.class, 719977215);
    }

    @Override
    public AudioModel2 getAudioMedia() {
        return (AudioModel2)this.getCachedNullableTree(1397352475, GroupsListNode.class, -780096427);
    }
}
