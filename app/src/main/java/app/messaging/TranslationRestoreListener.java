/*
 * Keeps a view's translation consistent around a shared-element enter transition.
 * onTransitionPrepare records the view's screen location in a tag on tagHolder, saves the current
 * translation and moves the view to startX/startY, and onTransitionReset puts the saved
 * translation back. Because the same object also listens to the animator, a start, a cancel or a
 * forward end each leave the view at startX/startY. The translated flag is set on start or cancel,
 * and onTransitionEnd clears the tag only while that flag is still false.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.Transition;

import com.facebook.orca.sheul.R;

public final class TranslationRestoreListener extends AnimatorListenerAdapter implements SharedElementTransitionEnterListener {
    /**
     * view and tagHolder must be assigned before any callback runs, since every callback
     * dereferences at least one of them.
     */
    public View view;
    public View tagHolder;
    public boolean translated;
    public float savedX;
    public float savedY;
    public float startX;
    public float startY;
    /**
     * Allocated on first prepare and reused afterwards; getLocationOnScreen fills it as {x, y}.
     */
    public int[] location;

    public TranslationRestoreListener() {
    }

    public final void onAnimationEnd(Animator animator, boolean z) {
        // z is the reverse flag, so only a forward run restores the start translation.
        if (!z) {
            this.view.setTranslationX(this.startX);
            this.view.setTranslationY(this.startY);
        }
    }

    public final void onTransitionEnd(Transition transition) {
        if (!this.translated) {
            this.tagHolder.setTag(R.id.id_0x7f0b13fc, null);
        }
    }

    public final void onTransitionPause(Transition transition) {
    }

    public final void onAnimationCancel(Animator animator) {
        this.translated = true;
        this.view.setTranslationX(this.startX);
        this.view.setTranslationY(this.startY);
    }

    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    public final void onTransitionPrepare() {
        if (this.location == null) {
            this.location = new int[2];
        }
        this.view.getLocationOnScreen(this.location);
        this.tagHolder.setTag(R.id.id_0x7f0b13fc, (Object) this.location);
        this.savedX = this.view.getTranslationX();
        this.savedY = this.view.getTranslationY();
        this.view.setTranslationX(this.startX);
        this.view.setTranslationY(this.startY);
    }

    public final void onTransitionReset() {
        this.view.setTranslationX(this.savedX);
        this.view.setTranslationY(this.savedY);
    }

    public final void onTransitionStart(Transition transition) {
        this.translated = true;
        this.view.setTranslationX(this.startX);
        this.view.setTranslationY(this.startY);
    }
}
