/*
 * Fades two views, from firstViewProvider and secondViewProvider, as the keyboard height changes.
 * onHeightChanged sets both alphas from the height ratio. An OPENED state cancels animations and
 * shows both views. An event whose phase is OPENED, with progress 0, animates a fade-in. onReset
 * restores both views at once.
 */
package app.messaging;

import android.view.View;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class QuicksnapViewFadeAnimator implements SoftInputListener2 {
    public Function0 heightProvider;
    public Function0 secondViewProvider;
    public Function0 firstViewProvider;
    public boolean animating;

    /**
     * The providers are invoked again on every call, so the list holds the current views rather
     * than a cached pair.
     */
    public static List viewsOf(QuicksnapViewFadeAnimator quicksnapViewFadeAnimator) {
        return Arrays.asList(new View[]{(View) quicksnapViewFadeAnimator.firstViewProvider.invoke(), (View) quicksnapViewFadeAnimator.secondViewProvider.invoke()});
    }

    @Override
    public void onHeightChanged(int i) {
        if (!this.animating) {
            int intValue = UiHelpers3.invokeInt(this.heightProvider);
            if (intValue > 0) {
                // For example, i 300 against a reference height of 600 gives alpha 0.5.
                float alpha = 1.0f - MathUtils.clamp(((float) i) / ((float) intValue));
                Function0 firstView = this.firstViewProvider;
                View view = ViewUtils2.invokeView(firstView);
                if (view != null) {
                    view.setAlpha(alpha);
                }
                Function0 secondView = this.secondViewProvider;
                View view2 = ViewUtils2.invokeView(secondView);
                if (view2 != null) {
                    view2.setAlpha(alpha);
                }
                // Views become INVISIBLE below 0.01 but are never made VISIBLE here; only onReset
                // and the two event paths show them again.
                if (alpha <= 0.01f) {
                    View view3 = ViewUtils2.invokeView(firstView);
                    if (view3 != null) {
                        view3.setVisibility(4);
                    }
                    View view4 = ViewUtils2.invokeView(secondView);
                    if (view4 != null) {
                        view4.setVisibility(4);
                    }
                }
            }
        }
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onReset() {
        this.animating = false;
        Iterator iterator = viewsOf(this).iterator();
        while (iterator.hasNext()) {
            View view = (View) iterator.next();
            ViewAlphaHelpers.resetAlpha(view);
            view.setVisibility(0);
        }
    }

    @Override
    public void onEvent(SoftInputEvent softInputEvent) {
        if (softInputEvent.state == LazyMode.OPENED) {
            // An OPENED state drops animating and cancels any running fade, so both views start
            // visible for the coming height updates.
            this.animating = false;
            Iterator iterator = viewsOf(this).iterator();
            while (iterator.hasNext()) {
                View view = (View) iterator.next();
                RectFactory.cancelAnimation(view);
                view.setVisibility(0);
            }
        }
        // One event can match both branches; in that case the cancel above is followed at once by
        // a fresh fade-in.
        if (softInputEvent.phase == LazyMode.OPENED && softInputEvent.progress == 0) {
            Iterator iterator = viewsOf(this).iterator();
            while (iterator.hasNext()) {
                View view2 = (View) iterator.next();
                // animating is shared, so the second view cancels its own animation before its
                // fade starts.
                if (this.animating) {
                    RectFactory.cancelAnimation(view2);
                }
                this.animating = true;
                view2.setVisibility(0);
                ViewHelpers4.startWithEndAction(UiHelpers3.withDuration(CardUpdater.fadeIn(view2)).setInterpolator(PathInterpolatorHolder2.INTERPOLATOR), new ViewFadeAnimatorEndAction(this));
            }
        }
    }

    @Override
    public void destroy() {
    }
}
