package app.messaging;

import android.view.View;

/**
 * What DetachTaskRegistry keeps for a view: the token of the task scheduled on it, that task (a
 * posted runnable) and the attach listener that cancels it when the view detaches.
 */
public final class AttachListenerTag {
    public final Object tag;
    public final Runnable pendingRunnable;
    public final View.OnAttachStateChangeListener attachListener;

    public AttachListenerTag(Object tag, Runnable pendingRunnable, View.OnAttachStateChangeListener attachListener) {
        this.tag = tag;
        this.pendingRunnable = pendingRunnable;
        this.attachListener = attachListener;
    }
}
