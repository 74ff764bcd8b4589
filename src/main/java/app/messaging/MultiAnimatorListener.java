/*
 * Kind 0 drives an extension container sheet. On start it marks the sheet pending, hides the soft
 * keyboard for the frame view's window and notifies every observer. On end it clears both flags,
 * notifies observers of the finish and calls the exit callback. Kind 1 restarts an unwrapped
 * AnimationHandle at target scale 1.1 when the animation ends. Any other kind finishes the owner's
 * animation and then reports completion.
 */
package app.messaging;

import android.animation.Animator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Set;

import dalvik.annotation.optimization.NeverInline;

// Animator listener whose callbacks depend on {@code kind}.
public final class MultiAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final Object owner;
    public final Object other;

    @NeverInline
    public MultiAnimatorListener(Object owner, Object other, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.other = other;
    }

    @Override
    public void onAnimationStart(Animator a) {
        // Only kind 0 reacts to the start of the animation.
        if (this.kind != 0) {
            return;
        }
        ExtensionContainerFragment fragment = (ExtensionContainerFragment) this.other;
        fragment.pendingFlag = true;
        InputMethodManager manager = (InputMethodManager) ServiceLocator.getService(fragment.fragmentProvider);
        View view = fragment.frameView;
        // With no frame view, a null window token is passed, with flags 0.
        manager.hideSoftInputFromWindow(view != null ? view.getWindowToken() : null, 0);
        for (SheetAnimationObserver observer : (Set<SheetAnimationObserver>) fragment.interactiveChildren) {
            observer.onAnimationStarted();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0: {
                ExtensionContainerFragment fragment = (ExtensionContainerFragment) this.other;
                TextStyle2 textStyle = ExtensionContainerFragment.DEFAULT_TEXT_STYLE;
                // Both flags are cleared before observers and the exit callback run, so those see
                // the container as idle.
                fragment.isInitialized = false;
                fragment.pendingFlag = false;
                for (SheetAnimationObserver observer : (Set<SheetAnimationObserver>) fragment.interactiveChildren) {
                    observer.onAnimationFinished();
                }
                ((ExitCallback) this.owner).onSuccess();
                return;
            }
            case 1: {
                AnimationHandle handle = (AnimationHandle) DrawableFactory.unwrap(this.owner);
                // If unwrap yields null, kind 1 does nothing at the end.
                if (handle != null) {
                    handle.targetScale = 1.1F;
                    handle.restartPending = true;
                    handle.start();
                    return;
                }
                break;
            }
            default:
                AnimationHelpers.finishAnimation(this.owner);
                ((CompletionCallback) this.other).onComplete();
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
