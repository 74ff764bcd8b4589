package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * ViewCanceller for API 36 and up: runLater posts the action on the view's next animation frame,
 * cancel drops what is still pending, and runNow drops it and runs the action at once.
 */
public final class ReflectiveCanceller implements ViewCanceller {
    private final View view;
    private Runnable pending;

    public ReflectiveCanceller(View view) {
        this.view = view;
    }

    @Override
    public void cancel() {
        if (pending != null) {
            view.removeCallbacks(pending);
            pending = null;
        }
    }

    @Override
    public void runNow(Function0 action) {
        cancel();
        action.invoke();
    }

    @Override
    public void runLater(Function0 action) {
        cancel();
        pending = () -> {
            pending = null;
            action.invoke();
        };
        view.postOnAnimation(pending);
    }
}
