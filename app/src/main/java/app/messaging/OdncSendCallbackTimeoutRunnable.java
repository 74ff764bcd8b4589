/*
 * Forwards a timeout to the held resolver; each run calls onTimeout once, with no check of earlier
 * results here.
 */
package app.messaging;

public final class OdncSendCallbackTimeoutRunnable implements Runnable {
    public final OdncSendCallbackResolver resolver;

    public OdncSendCallbackTimeoutRunnable(OdncSendCallbackResolver holder) {
        this.resolver = holder;
    }

    @Override
    public final void run() {
        resolver.onTimeout();
    }
}
