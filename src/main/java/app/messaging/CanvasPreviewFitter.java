/*
 * Fits the content described by a SixFieldRecord into the editor frame while keeping its aspect
 * ratio, then scales the video layer and repositions the scrim overlay to the fitted box. The
 * frame's pendingOverlay holds the last record applied, so a call with an equal record does
 * nothing.
 */
package app.messaging;

import com.facebook.messaging.media.editing.MultimediaEditorScrimOverlayView;
import com.facebook.messaging.montage.composer.canvas.CanvasEditorView;
import com.facebook.messaging.photos.editing.layer.Layer;

public final class CanvasPreviewFitter {
    public final MediaEditorFrame editorView;

    public CanvasPreviewFitter(MediaEditorFrame frame) {
        editorView = frame;
    }

    public void applyPreviewTransform(SixFieldRecord record) {
        MediaEditorFrame frame = editorView;
        if (!record.equals(frame.pendingOverlay)) {
            frame.pendingOverlay = record;
            int width = record.fifth;
            int height = record.fourth;
            int contentWidth;
            int contentHeight;
            // Width and height trade places when the content is rotated by 90 or 270 degrees.
            if (record.second % 180 != 0) {
                contentWidth = record.first;
                contentHeight = record.third;
            } else {
                contentWidth = record.third;
                contentHeight = record.first;
            }
            float cw = contentWidth;
            float ch = contentHeight;
            float vw = width;
            float vh = height;
            int offsetX;
            int offsetY;
            // Fit the content into the view keeping its aspect ratio and center it.
            if (vw / vh > cw / ch) {
                // A view wider than the content fills the height. A 1920x1080 view with 1080x1920
                // content gives a width of 1080/1920*1080 = 607 and an offsetX of (1920-607)/2 =
                // 656.
                int scaledWidth = (int) (vh / ch * cw);
                offsetX = (width - scaledWidth) / 2;
                width = scaledWidth;
                offsetY = 0;
            } else {
                // Otherwise the width is filled. A 1080x1920 view with 1920x1080 content gives a
                // height of 607, an offsetY of 656 and a bottom of 1263.
                int scaledHeight = (int) (vw / cw * ch);
                offsetY = (height - scaledHeight) / 2;
                height = scaledHeight;
                offsetX = 0;
            }
            int right = offsetX + width;
            int bottom = offsetY + height;
            if (record.boxed == LazyMode.VIDEO) {
                VideoPlayerHost host = frame.getVideoViewer();
                // Only a Layer host is scaled, by fitted width over view width: about 0.32 in the
                // first example and 1 in the second.
                if (host instanceof Layer) {
                    ((Layer) host).setScale(width / vw);
                }
            }
            MultimediaEditorScrimOverlayView view = ((CanvasEditorView) frame).scrimOverlayView;
            // Visibility 0 is View.VISIBLE, and the layout change is posted so it runs later on
            // the view's queue.
            if (view != null && view.getVisibility() == 0) {
                view.post(new ScrimOverlayLayoutRunnable(view, frame, offsetX, offsetY, right, bottom, width, height));
            }
        }
    }
}
