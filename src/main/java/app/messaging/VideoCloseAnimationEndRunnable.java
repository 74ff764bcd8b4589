package app.messaging;

import android.view.View;

import com.facebook.common.callercontext.CallerContext;

/**
 * Finishes closing the full-screen video. It makes the overlay unclickable, detaches the pop-out
 * container view, releases the pop-out controller, leaves full-screen mode, hides the controls and
 * drives the full-screen spring back to 0.
 */
public final class VideoCloseAnimationEndRunnable implements Runnable {
    public final ThreadViewVideoAttachmentView attachmentView;

    public VideoCloseAnimationEndRunnable(ThreadViewVideoAttachmentView attachmentView) {
        this.attachmentView = attachmentView;
    }

    @Override
    public final void run() {
        ThreadViewVideoAttachmentView view = attachmentView;

        CallerContext caller = ThreadViewVideoAttachmentView.richPlayerCallerContext;

        View overlay = view.overlayView;
        if (overlay != null) {
            overlay.setClickable(false);
        }

        CommonHelpers.detach(view.popOutContainerView);

        PopOutController controller = view.popOutController;
        if (controller != null) {
            controller.release();
        }

        // Full-screen mode is switched off and the controls hidden before the spring moves.
        ThreadViewVideoAttachmentView.setFullScreenMode(view, false);
        view.setControlsVisible(false);

        VideoSpring spring = view.fullScreenSpring;
        // The spring is checked last, after every earlier step has taken effect. If it is
        // uninitialized, an exception is thrown instead of setting it to 0.
        if (spring == null) {
            Preconditions2.requireInitialized("fullScreenSpring");
            throw ExceptionFactory.createAndThrow();
        }
        spring.setEndValue(0.0);
    }
}
