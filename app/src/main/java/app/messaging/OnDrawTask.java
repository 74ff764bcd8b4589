/*
 * Runs the listener's action unless it is cancelled, then detaches the listener; the detach is in
 * finally, so it happens even when the action throws.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class OnDrawTask implements Runnable {
    public final OnDrawListener listener;

    public OnDrawTask(OnDrawListener onDrawListener) {
        this.listener = onDrawListener;
    }

    @Override
    public final void run() {
        try {
            OnDrawListener onDrawListener = this.listener;
            boolean z = onDrawListener.cancelled;
            Function0 function0 = onDrawListener.action;
            if (!z) {
                function0.invoke();
            }
        } finally {
            OnDrawListener.detach(this.listener);
        }
    }
}
