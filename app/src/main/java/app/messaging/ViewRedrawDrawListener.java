/*
 * Keeps a view redrawing every frame while the shared AnimationRef has a target view. Each draw
 * posts an invalidate of that target, and once the target is cleared the listener removes itself.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;

import dalvik.annotation.optimization.NeverInline;

public final class ViewRedrawDrawListener implements ViewTreeObserver.OnDrawListener {
    @NeverInline
    public ViewRedrawDrawListener(View view, ViewTreeObserver viewTreeObserver, AnimationRef animationRef) {
        this.animState = animationRef;
        this.observer = viewTreeObserver;
        this.view = view;
    }

    public final AnimationRef animState;
    public final ViewTreeObserver observer;
    public final View view;

    @Override
    public void onDraw() {
        View view = this.animState.targetView;
        if (view != null) {
            view.postInvalidateDelayed(0);
            return;
        }
        ViewTreeObserver activeObserver = this.observer;
        // A ViewTreeObserver that is no longer alive throws on removal, so the view's current
        // observer is used instead.
        if (!activeObserver.isAlive()) {
            activeObserver = this.view.getViewTreeObserver();
        }
        activeObserver.removeOnDrawListener(this);
    }
}
