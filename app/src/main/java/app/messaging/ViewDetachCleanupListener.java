/*
 * When a view detaches, takes its entry out of DetachTaskRegistry.tasks and cancels that entry's
 * pending runnable and attach listener. Views with no entry are ignored.
 */
package app.messaging;

import android.view.View;

public final class ViewDetachCleanupListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        Preconditions2.checkNotNull(view);
        AttachListenerTag attachListenerTag = (AttachListenerTag) DetachTaskRegistry.tasks.remove(view);
        if (attachListenerTag != null) {
            view.removeCallbacks(attachListenerTag.pendingRunnable);
            view.removeOnAttachStateChangeListener(attachListenerTag.attachListener);
        }
    }
}
