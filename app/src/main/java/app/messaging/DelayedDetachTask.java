/*
 * Groups a tag, a pending runnable and a view attach-state listener as plain fields.
 */
package app.messaging;

import android.view.View;

public final class DelayedDetachTask {
    public Object tag;
    public Runnable pendingRunnable;
    public View.OnAttachStateChangeListener attachListener;
}
