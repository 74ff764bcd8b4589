/*
 * Packs a video's size and rotation, together with the player view's current size, into a
 * SixFieldRecord and hands it to the player's CanvasPreviewFitter. With no fitter attached, the
 * record is dropped.
 */
package app.messaging;

import com.facebook.messaging.media.editing.virtualvideoplayer.view.MultimediaEditorVirtualVideoPlayerView;

import redex.$StoreFenceHelper;

public final class VideoPlayerStateReporter {
    public final MultimediaEditorVirtualVideoPlayerView playerView;

    public VideoPlayerStateReporter(MultimediaEditorVirtualVideoPlayerView view) {
        playerView = view;
    }

    public final void dispatchPlayerState(VideoMetadata metadata) {
        Preconditions2.requireNonNull(metadata);
        MultimediaEditorVirtualVideoPlayerView view = playerView;
        Integer viewMode = LazyMode.VIDEO;
        int width = metadata.width;
        int height = metadata.height;
        int rotation = metadata.rotation;
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        // The fitter reads third as content width, first as content height, second as rotation,
        // and fifth and fourth as view width and height.
        SixFieldRecord record = new SixFieldRecord();
        record.boxed = viewMode;
        record.third = width;
        record.first = height;
        record.second = rotation;
        record.fifth = viewWidth;
        record.fourth = viewHeight;
        // Under the Java memory model, a volatile write orders the record's field stores before
        // the hand-off.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CanvasPreviewFitter fitter = view.previewFitter;
        if (fitter != null) {
            fitter.applyPreviewTransform(record);
        }
    }
}
