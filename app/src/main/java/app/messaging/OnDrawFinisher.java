/*
 * Detaches the stored listener without running its action or checking its cancelled flag.
 */
package app.messaging;

public final class OnDrawFinisher implements Runnable {
    public final OnDrawListener listener;

    public OnDrawFinisher(OnDrawListener onDrawListener) {
        this.listener = onDrawListener;
    }

    @Override
    public final void run() {
        OnDrawListener.detach(this.listener);
    }
}
