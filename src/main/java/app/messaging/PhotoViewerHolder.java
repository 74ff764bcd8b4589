/*
 * Keeps the MultimediaEditorPhotoImageViewer given to the constructor in a final field, so this
 * holder always refers to that same viewer.
 */
package app.messaging;

import com.facebook.messaging.media.editing.photo.image.MultimediaEditorPhotoImageViewer;

public final class PhotoViewerHolder {

    public final MultimediaEditorPhotoImageViewer value;

    public PhotoViewerHolder(MultimediaEditorPhotoImageViewer multimediaEditorPhotoImageViewer) {
        this.value = multimediaEditorPhotoImageViewer;
    }
}
