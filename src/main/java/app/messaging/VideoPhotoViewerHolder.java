/*
 * Holds the MultimediaEditorVirtualVideoPlayerPhotoViewer passed to the constructor in a final
 * field; the holder stores only this reference and never reassigns it once construction finishes.
 */
package app.messaging;

import com.facebook.messaging.media.editing.photo.virtualvideoplayer.view.MultimediaEditorVirtualVideoPlayerPhotoViewer;

public final class VideoPhotoViewerHolder {

    public final MultimediaEditorVirtualVideoPlayerPhotoViewer value;

    public VideoPhotoViewerHolder(MultimediaEditorVirtualVideoPlayerPhotoViewer multimediaEditorVirtualVideoPlayerPhotoViewer) {
        this.value = multimediaEditorVirtualVideoPlayerPhotoViewer;
    }
}
