/*
 * The interface that AttachmentPairNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface AttachmentPairParent {
    ImageWrapperParent getPhotoPair();
    StickerHolderParent getVideoPair();
}
