/*
 * Lifts a view from viewProvider by the keyboard height. Height changes set its translationY
 * directly. An event whose phase is OPENED, with progress 0, animates the view back to zero. The
 * animating flag records a running animation so that a later height change or event cancels it
 * first.
 */
package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class QuicksnapTranslateAnimator implements SoftInputListener2 {
    public Function0 viewProvider;
    public boolean animating;

    @Override
    public void onHeightChanged(int i) {
        View view = ViewUtils2.invokeView(this.viewProvider);
        if (view != null) {
            if (this.animating) {
                RectFactory.cancelAnimation(view);
                this.animating = false;
            }
            // The value is negative so the view moves up by the reported height; for example, 300
            // gives -300.
            view.setTranslationY(-((float) i));
        }
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onReset() {
        View view = ViewUtils2.invokeView(this.viewProvider);
        if (view != null) {
            RectFactory.cancelAnimation(view);
            view.setTranslationY(0.0f);
            this.animating = false;
        }
    }

    @Override
    public void onEvent(SoftInputEvent softInputEvent) {
        if (softInputEvent.phase == LazyMode.OPENED) {
            View view = ViewUtils2.invokeView(this.viewProvider);
            if (view != null) {
                if (this.animating) {
                    RectFactory.cancelAnimation(view);
                    this.animating = false;
                }
                if (softInputEvent.progress == 0) {
                    // animating is set before the animation starts, so the next height change,
                    // reset or OPENED-phase event cancels it.
                    this.animating = true;
                    ViewHelpers4.startWithEndAction(UiHelpers3.withDuration(view.animate().translationY(0.0f)).setInterpolator(PathInterpolatorHolder2.INTERPOLATOR).withLayer(), new TranslateAnimatorEndAction(this));
                }
            }
        }
    }

    @Override
    public void destroy() {
    }
}
