/*
 * Reports the fraction of the video played to the controller's progress callback. It then reposts
 * itself on the controller's handler after 42 ms, so it keeps running until pause removes it.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.video.player.RichVideoPlayer;

public final class VideoProgressTask implements Runnable {
    public static final String __redex_internal_original_name = "MontageViewerVideoController$1";
    public final MontageViewerVideoController controller;

    public VideoProgressTask(MontageViewerVideoController montageViewerVideoController) {
        this.controller = montageViewerVideoController;
    }

    @Override
    public final void run() {
        MontageViewerVideoController montageViewerVideoController = this.controller;
        VideoPlayerHolder videoPlayerHolder = montageViewerVideoController.videoPlayer;
        if (videoPlayerHolder != null) {
            ProgressCallback callback = montageViewerVideoController.progressCallback;
            RichVideoPlayer player = videoPlayerHolder.player;
            int duration = player.getDuration();
            // Position over duration; for example, 1500 of 6000 gives 0.25. A zero or negative
            // duration reports 0, which avoids dividing by zero.
            callback.setProgress(duration <= 0 ? 0.0F : (float) player.getPosition() / duration);
        }
        ((Handler) montageViewerVideoController.handlerProvider.provider.get()).postDelayed(montageViewerVideoController.progressUpdater, 42L);
    }
}
