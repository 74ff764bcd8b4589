/*
 * A media attachment: a photo and a video (MediaAttachmentNode2 gives them as photo and video ref,
 * Album as picture and clip); what an implementer does not give reads as null.
 */
package app.messaging;

public interface MediaAttachmentSpec {
    default PhotoHolderSpec getPhoto() {
        return null;
    }

    default VideoRefSpec getVideoRef() {
        return null;
    }

    default PhotoHolderSpec getPicture() {
        return null;
    }

    default VideoRefSpec getClip() {
        return null;
    }
}
