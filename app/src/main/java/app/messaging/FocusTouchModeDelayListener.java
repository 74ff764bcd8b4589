/*
 * Keeps a delayed callback pending while the view's window lacks focus or the view is in touch
 * mode. Both focus changes and touch-mode changes lead to scheduleCheck. That method reads the
 * Handler and the Runnable from the shared DelayedAction2, so every listener built on the same
 * task controls the same post.
 */
package app.messaging;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

public final class FocusTouchModeDelayListener implements ViewTreeObserver.OnTouchModeChangeListener, ViewTreeObserver.OnWindowFocusChangeListener {
    public final DelayedAction2 task;
    public final View view;
    public final long delayMillis;

    public FocusTouchModeDelayListener(View view, DelayedAction2 task, long delayMillis) {
        this.task = task;
        this.view = view;
        this.delayMillis = delayMillis;
    }

    public final void scheduleCheck() {
        DelayedAction2 task = this.task;
        LazyValue handlerHolder = task.handlerHolder;
        Handler handler = (Handler) handlerHolder.getValue();
        Runnable callback = task.callback;
        // Removing first means each event replaces any earlier post of the callback instead of
        // adding another one, and the delay restarts from the latest change.
        handler.removeCallbacks(callback);
        // With focus and not in touch mode the callback stays cancelled; otherwise it fires
        // delayMillis after this check.
        if (!this.view.hasWindowFocus() || this.view.isInTouchMode()) {
            ((Handler) handlerHolder.getValue()).postDelayed(callback, this.delayMillis);
        }
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public void onWindowFocusChanged(boolean hasFocus) {
        scheduleCheck();
    }

    @Override // android.view.ViewTreeObserver.OnTouchModeChangeListener
    public void onTouchModeChanged(boolean isInTouchMode) {
        scheduleCheck();
    }
}
