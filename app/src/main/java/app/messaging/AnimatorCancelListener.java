/*
 * Listens to the animator of an AnimatorHandle: when the animation ends the handle no longer
 * runs, and when it is cancelled the handle's cancel listener is told.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCancelListener extends AnimatorListenerAdapter {
    public final CancelListener cancelListener;
    public final AnimatorHandle handle;

    public AnimatorCancelListener(CancelListener cancelListener, AnimatorHandle handle) {
        this.cancelListener = cancelListener;
        this.handle = handle;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelListener.onCancel(null);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handle.isRunning = false;
    }
}
