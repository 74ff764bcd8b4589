/*
 * Shared animator listener base whose only real work happens in onAnimationEnd, which branches on
 * the concrete subclass. A HideViewListener detaches itself from the view's animator, hides the
 * view for some kinds and fires a dismiss callback. Anything else is treated as a
 * PlayButtonAnimatorListener and refreshes the play button's icon states. Start, cancel and repeat
 * do nothing, so cancellation gets no handling beyond what the end callback does.
 */
package app.messaging;

import android.animation.Animator;
import android.view.View;

import com.facebook.gif.AnimatedImagePlayButtonView;

public abstract class ViewAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Subclasses must be one of these two types, because anything that is not a
        // HideViewListener is cast to PlayButtonAnimatorListener.
        if (this instanceof HideViewListener) {
            HideViewListener hideListener = (HideViewListener) this;
            switch (hideListener.kind) {
                // Kinds 0 and 2 leave visibility untouched. Clearing the listener keeps this
                // instance from being notified again by later animations on the same view's
                // animator.
                case 0:
                case 2:
                    Preconditions2.checkNotNull(animator);
                    View view = (View) hideListener.view;
                    view.animate().setListener(null);
                    DismissCallback3 dismissCallback = (DismissCallback3) hideListener.callback;
                    if (dismissCallback == null) {
                        return;
                    }
                    dismissCallback.onDismiss();
                    return;
                case 1:
                    Preconditions2.checkNotNull(animator);
                    View view2 = (View) hideListener.view;
                    // The value 4 is View.INVISIBLE, so the view keeps its layout space while
                    // hidden.
                    view2.setVisibility(4);
                    view2.animate().setListener(null);
                    DismissCallback3 dismissCallback2 = (DismissCallback3) hideListener.callback;
                    if (dismissCallback2 == null) {
                        return;
                    }
                    dismissCallback2.onDismiss();
                    return;
                default:
                    // Unlike the other kinds, the default kind invokes the callback without a null
                    // check, so a callback is required here.
                    Preconditions2.checkNotNull(animator);
                    ((View) hideListener.view).setVisibility(4);
                    ((View) hideListener.view).animate().setListener(null);
                    DismissCallback3 dismissCallback3 = (DismissCallback3) hideListener.callback;
                    dismissCallback3.onDismiss();
                    return;
            }
        } else {
            PlayButtonAnimatorListener playButtonListener = (PlayButtonAnimatorListener) this;
            // Kind 0 refreshes only the foreground icon, while every other kind refreshes the
            // foreground, overlay and background icons in that order.
            switch (playButtonListener.kind) {
                case 0:
                    UiHelpers3.getPlayButtonState((AnimatedImagePlayButtonView) playButtonListener.playButtonView).update(((AnimatedImagePlayButtonView) playButtonListener.playButtonView).foregroundIcon);
                    return;
                default:
                    UiHelpers3.getPlayButtonState((AnimatedImagePlayButtonView) playButtonListener.playButtonView).update(((AnimatedImagePlayButtonView) playButtonListener.playButtonView).foregroundIcon);
                    UiHelpers3.getPlayButtonState((AnimatedImagePlayButtonView) playButtonListener.playButtonView).update(((AnimatedImagePlayButtonView) playButtonListener.playButtonView).overlayIcon);
                    UiHelpers3.getPlayButtonState((AnimatedImagePlayButtonView) playButtonListener.playButtonView).update(((AnimatedImagePlayButtonView) playButtonListener.playButtonView).backgroundIcon);
                    return;
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
