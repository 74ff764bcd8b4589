/*
 * A music attachment's pair of media: the track (its author view) and the preview. The tree view
 * (MediaPairNode) names the getters getMediaSet and getPhoto, the element wrapper
 * (MusicAttachmentModel) getMusicTrack and getMusicPreview, for the same fields; each answers for
 * the other.
 */
package app.messaging;

public interface MediaPairInterface {
    default AuthorInterface getMediaSet() {
        return getMusicTrack();
    }

    default AuthorInterface getMusicTrack() {
        return getMediaSet();
    }

    default IdInterface getPhoto() {
        return getMusicPreview();
    }

    default IdInterface getMusicPreview() {
        return getPhoto();
    }
}
