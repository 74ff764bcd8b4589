/*
 * Decides whether a view counts as visible and passes the result to visibilityCallback through
 * ProviderFactory.notifyVisibility. This runs on every attach, layout, global layout, scroll and
 * window focus event. attach must be called first. It registers the view-level listeners and, if
 * the view is already attached, the ViewTreeObserver ones. Each later attach registers the
 * observer listeners again on the current tree, and each detach removes them and reports false.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

public final class ViewVisibilityTracker implements ViewTreeObserver.OnGlobalLayoutListener, View.OnLayoutChangeListener, View.OnAttachStateChangeListener, ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnWindowFocusChangeListener {
    /**
     * Fraction of the view's own area that must be on screen; zero or less accepts any visible
     * part.
     */
    public float minVisibleRatio;
    /**
     * Reused output rect for getGlobalVisibleRect, so it must be non-null before isViewVisible
     * runs.
     */
    public Rect visibleRect;
    public View view;
    /**
     * The observer the tree-level listeners were added to, kept so they can be removed from that
     * same observer; null when none are registered.
     */
    public ViewTreeObserver viewTreeObserver;
    public Function1 visibilityCallback;
    public boolean requireWindowFocus;

    public static final void detachObserver(ViewVisibilityTracker tracker) {
        ViewTreeObserver observer = tracker.viewTreeObserver;
        // A dead observer cannot be modified, so removal is skipped and the reference is just
        // dropped.
        if (observer != null && observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(tracker);
            observer.removeOnScrollChangedListener(tracker);
            observer.removeOnWindowFocusChangeListener(tracker);
        }
        tracker.viewTreeObserver = null;
    }

    public final void attach() {
        View view = this.view;
        view.addOnAttachStateChangeListener(this);
        view.addOnLayoutChangeListener(this);
        if (view.isAttachedToWindow()) {
            // Clears any earlier registration so the listeners are not added twice.
            detachObserver(this);
            ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(this);
            viewTreeObserver.addOnScrollChangedListener(this);
            viewTreeObserver.addOnWindowFocusChangeListener(this);
            this.viewTreeObserver = viewTreeObserver;
        }
        // Reports the initial state at once, including false when the view is not yet attached.
        ProviderFactory.notifyVisibility(isViewVisible(), this.visibilityCallback);
    }

    // Visible when attached, shown, focused if required, and covering at least minVisibleRatio of its own area
    public final boolean isViewVisible() {
        View view = this.view;
        if (!view.isAttachedToWindow()) {
            return false;
        }
        // 0 is View.VISIBLE; a hidden or gone window makes the view invisible whatever its
        // geometry.
        if (!(view.getWindowVisibility() == 0)) {
            return false;
        }
        if (this.requireWindowFocus && !view.hasWindowFocus()) {
            return false;
        }
        boolean onScreen = view.isShown();
        if (onScreen) {
            boolean visible = view.getGlobalVisibleRect(this.visibleRect);
            if (visible) {
                boolean z = false;
                if (this.minVisibleRatio <= 0.0f) {
                    z = true;
                } else {
                    // Areas are computed as long so large sizes cannot overflow int. Example: with
                    // minVisibleRatio 0.5, a 100x200 view has area 20000. A visible rect of
                    // 100x120 gives 12000, which is at least 10000, so the view is visible.
                    long totalArea = (long) view.getWidth() * view.getHeight();
                    long visibleArea = (long) this.visibleRect.width() * this.visibleRect.height();
                    // A zero-sized view fails here even when getGlobalVisibleRect returned true.
                    if (totalArea > 0 && visibleArea >= this.minVisibleRatio * totalArea) {
                        z = true;
                    }
                }
                return z;
            }
            return false;
        }
        return false;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        ProviderFactory.notifyVisibility(isViewVisible(), this.visibilityCallback);
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public void onWindowFocusChanged(boolean hasFocus) {
        ProviderFactory.notifyVisibility(isViewVisible(), this.visibilityCallback);
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public void onScrollChanged() {
        ProviderFactory.notifyVisibility(isViewVisible(), this.visibilityCallback);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View v) {
        // Fetches the observer again on each attach, after dropping listeners from any observer
        // stored earlier.
        detachObserver(this);
        ViewTreeObserver observer = this.view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(this);
        observer.addOnScrollChangedListener(this);
        observer.addOnWindowFocusChangeListener(this);
        this.viewTreeObserver = observer;
        ProviderFactory.notifyVisibility(isViewVisible(), this.visibilityCallback);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View v) {
        detachObserver(this);
        // Reports false directly instead of asking isViewVisible, because the view is leaving its
        // window.
        ProviderFactory.notifyVisibility(false, this.visibilityCallback);
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ProviderFactory.notifyVisibility(isViewVisible(), this.visibilityCallback);
    }
}
