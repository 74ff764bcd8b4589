/*
 * When a transition runs, acts on target according to kind: 0 releases it, 1 closes it through
 * Closer, and any other value invalidates it as a View.
 */
package app.messaging;

import android.view.View;

/** A listener that dispatches to an existing handler. */
public final class DispatchAction extends BaseTransitionListener {
    public final int kind;
    public final Object target;

    public DispatchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run(TransitionState state) {
        // The target must have the type that its kind expects, or the cast throws
        // ClassCastException.
        switch (kind) {
        case 0:
            ((Releasable) target).release();
            break;
        case 1:
            Closer.close((Closer) target);
            break;
        default:
            ((View) target).invalidate();
            break;
        }
    }
}
