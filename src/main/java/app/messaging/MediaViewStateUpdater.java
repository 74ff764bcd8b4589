/*
 * Toggles a media viewer between its shown and hidden states, keyed on the pager controller's
 * hidden flag. From hidden it hides the overlay, shows the pager and resumes playback; otherwise
 * it shows the overlay, hides the pager and pauses playback. Each transition runs the fragment's
 * prepare step, then the pager callback, then the finish step.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;

public final class MediaViewStateUpdater {

    public final MediaViewFragment fragment;

    public MediaViewStateUpdater(MediaViewFragment fragment) {
        this.fragment = fragment;
    }

    public void updateViewState() {
        // Without a playback controller the toggle is skipped entirely, so the pager state is
        // never touched.
        if (fragment.playbackController == null) {
            return;
        }
        MediaViewPagerController mediaViewPagerController = fragment.mediaViewPagerController;
        if (mediaViewPagerController == null) {
            Preconditions2.reportNull("mediaViewPagerController");
            throw ExceptionFactory.createAndThrow();
        }
        if (mediaViewPagerController.state.hidden) {
            OverlayState overlay = fragment.overlay;
            if (overlay != null) {
                overlay.visible = false;
                OverlayState.refresh(overlay);
            }
            MediaViewFragment.prepareShow(fragment);
            // The pager controller is read again after prepareShow rather than reused, and must
            // still be non-null.
            MediaViewPagerController shownPagerController = fragment.mediaViewPagerController;
            if (shownPagerController == null) {
                Preconditions2.reportNull("mediaViewPagerController");
                throw ExceptionFactory.createAndThrow();
            }
            shownPagerController.onShow();
            MediaViewFragment.finishShow(fragment);
            PlaybackController playbackController = fragment.playbackController;
            if (playbackController != null) {
                playbackController.setPlaying(true);
                return;
            }
            return;
        }

        OverlayState overlay = fragment.overlay;
        if (overlay != null) {
            overlay.visible = true;
            OverlayState.refresh(overlay);
        }

        MediaViewFragment.prepareHide(fragment);
        MediaViewPagerController hiddenPagerController = fragment.mediaViewPagerController;
        if (hiddenPagerController == null) {
            Preconditions2.reportNull("mediaViewPagerController");
            throw ExceptionFactory.createAndThrow();
        }

        hiddenPagerController.onHide();
        // On hide, the transition is reset and playback paused before finishHide runs, whereas on
        // show finishShow runs before playback resumes.
        MediaViewFragment.resetTransition(fragment);
        PlaybackController playbackController = fragment.playbackController;
        if (playbackController != null) {
            playbackController.setPlaying(false);
        }
        MediaViewFragment.finishHide(fragment);
    }
}
