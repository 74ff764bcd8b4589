/*
 * Runs an action once, on the next draw of a view, unless it was cancelled before: the first
 * onDraw posts an OnDrawTask (a tree observer's listener can't leave it while it dispatches
 * onDraw), which runs the action and then detaches this listener; OnDrawFinisher detaches it
 * without running the action.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

public final class OnDrawListener implements ViewTreeObserver.OnDrawListener {
    public final View view;
    public final Function0 action;
    public boolean cancelled;
    public boolean posted;

    public OnDrawListener(View view, Function0 action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void onDraw() {
        if (!posted) {
            posted = true;
            view.post(new OnDrawTask(this));
        }
    }

    public static void detach(OnDrawListener listener) {
        ViewTreeObserver observer = listener.view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnDrawListener(listener);
        }
    }
}
