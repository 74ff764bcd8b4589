/*
 * An attachment's parts: album, photo, story and linked document. The tree view
 * (AttachmentViewTree) and the element wrapper (AttachmentNode11) name the getters of the same
 * fields differently; each name answers for the other.
 */
package app.messaging;

public interface AttachmentView {
    default AlbumView getTrailerSetListHolder() {
        return getAlbum();
    }

    default AlbumView getAlbum() {
        return getTrailerSetListHolder();
    }

    default PhotoView getThumbnailHolder() {
        return getPhoto();
    }

    default PhotoView getPhoto() {
        return getThumbnailHolder();
    }

    default StoryView getBadge() {
        return getStory();
    }

    default StoryView getStory() {
        return getBadge();
    }

    default LinkedDocView getOverlayHolder() {
        return getVideo();
    }

    default LinkedDocView getVideo() {
        return getOverlayHolder();
    }
}
