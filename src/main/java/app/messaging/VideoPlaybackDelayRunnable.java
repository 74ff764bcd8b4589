/*
 * Delayed start of video playback in the media view fragment. It hides the AI transparency label,
 * clears the fragment's video state, resumes the pager controller, plays the video and marks the
 * playback controller as playing.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;

public final class VideoPlaybackDelayRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MediaViewFragment$videoPlaybackDelayRunnable$1";
    public final MediaViewFragment fragment;

    public VideoPlaybackDelayRunnable(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

    @Override
    public final void run() {
        AiTransparencyLabelController pas = this.fragment.aiLabelController;
        if (pas != null) {
            // visible is cleared before updateVisibility is called to apply the flag to the label.
            pas.visible = false;
            AiTransparencyLabelController.updateVisibility(pas);
        }
        MediaViewFragment.clearVideoState(this.fragment);
        MediaViewPagerController mediaViewPagerController = this.fragment.mediaViewPagerController;
        // A missing pager controller throws, but only after the label and the video state have
        // already been reset.
        if (mediaViewPagerController != null) {
            mediaViewPagerController.resume();
            MediaViewFragment.playVideo(this.fragment);
            VideoPlaybackController videoPlaybackController = this.fragment.videoPlaybackController;
            // With no playback controller the video is still started; only the playing flag is not
            // set.
            if (videoPlaybackController != null) {
                videoPlaybackController.setPlaying(true);
                return;
            }
            return;
        }
        Preconditions2.requireField("mediaViewPagerController");
        throw ExceptionFactory.createAndThrow();
    }
}
