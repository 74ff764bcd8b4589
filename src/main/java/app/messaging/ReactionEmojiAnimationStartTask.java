/*
 * Creates a TimeAnimator for a rotating reaction emoji the first time, stores it in the
 * controller, and starts it if it is not already running. Any exception is swallowed, so a failure
 * leaves the emoji still without affecting the caller.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.TimeAnimator;

public final class ReactionEmojiAnimationStartTask implements Runnable {
    public static final String __redex_internal_original_name = "RotatingReactionEmojiComponent$render$2$2";
    public final AnimatorController animatorHolder;
    public final ReactionRenderer renderer;
    public final MutableStateHolder2 valueSource;

    public ReactionEmojiAnimationStartTask(AnimatorController controller, MutableStateHolder2 valueSource, ReactionRenderer renderer) {
        this.animatorHolder = controller;
        this.renderer = renderer;
        this.valueSource = valueSource;
    }

    @Override
    public final void run() {
        try {
            AnimatorController controller = this.animatorHolder;
            Object existing = StateHelpers.value(controller);
            // Only the first run builds the animator; later runs reuse the stored one, so repeated
            // runs do not add more listeners.
            if (existing == null) {
                Object value = this.valueSource.getValue();
                AnimatedAlpha alpha = (AnimatedAlpha) value;
                TimeAnimator animator = new TimeAnimator();
                // The time listener is bound to the AnimatedAlpha read from valueSource, with 1 as
                // its second argument.
                animator.setTimeListener(new SpinnerTimeListener(alpha, 1));
                controller.setValue(animator);
            }
            // The animator is read back from the controller, so new and existing animators go
            // through the same start check.
            Animator anim = (Animator) StateHelpers.value(controller);
            if (anim == null) return;
            // isStarted guards against restarting an animator that is already running.
            if (anim.isStarted()) return;
            AnimatorStarter.start(anim);
        } catch (Exception ignored) {
        }
    }
}
