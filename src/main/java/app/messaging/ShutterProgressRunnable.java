/*
 * Turns the shutter progress animation on or off for the capture overlay. Enabling resets the bar
 * to 0, starts a progress animator and, if the fragment holds a progress animator, adds the
 * fragment's listener to it and starts it. Disabling starts a reverse animator and, if the
 * fragment's animator exists, strips its listeners and update listeners. The progress bar must be
 * non-null on both paths.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.ProgressBar;

public final class ShutterProgressRunnable implements Runnable {
    public static final String __redex_internal_original_name = "DefaultCaptureOverlayFragment$setShutterProgressEnabled$1";
    public final boolean enabled;
    public final CaptureOverlayFragment2 overlayFragment;

    public ShutterProgressRunnable(CaptureOverlayFragment2 overlayFragment, boolean z) {
        this.enabled = z;
        this.overlayFragment = overlayFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = this.enabled;
        CaptureOverlayFragment2 overlayFragment = this.overlayFragment;
        if (z) {
            ProgressBar progressBar = overlayFragment.progressBar;
            Preconditions2.checkNotNull(progressBar);
            // Resetting to 0 first makes each enable begin from an empty bar rather than where an
            // earlier run stopped.
            progressBar.setProgress(0);
            ProgressBar progressBar2 = overlayFragment.progressBar;
            Preconditions2.checkNotNull(progressBar2);
            CardUpdater.createProgressAnimator(progressBar2).start();
            Animator animator = overlayFragment.progressAnimator;
            // With no stored progressAnimator, only the animator created on the line above runs
            // and no listener is attached.
            if (animator != null) {
                animator.addListener(overlayFragment.progressListener);
                ObjectAnimator objectAnimator = overlayFragment.progressAnimator;
                Preconditions2.checkNotNull(objectAnimator);
                AnimatorStarter.start(objectAnimator);
                return;
            }
            return;
        }
        ProgressBar progressBar3 = overlayFragment.progressBar;
        Preconditions2.checkNotNull(progressBar3);
        AudienceStoreAccessor.createReverseAnimator(progressBar3).start();
        Animator animator2 = overlayFragment.progressAnimator;
        if (animator2 != null) {
            // Removing the listeners means the fragment's progress listener gets no more callbacks
            // from this animator once disabled.
            animator2.removeAllListeners();
            ValueAnimator valueAnimator = overlayFragment.progressAnimator;
            Preconditions2.checkNotNull(valueAnimator);
            valueAnimator.removeAllUpdateListeners();
        }
    }
}
