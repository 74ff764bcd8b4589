/*
 * Delays an idle notification for the held call by passing it to the static DefaultCall.notifyIdle
 * when the task runs.
 */
package app.messaging;

public final class DefaultCallIdleNotifier implements Runnable {
    public static final String __redex_internal_original_name = "DefaultCall$notifyIdleFromExternalSource$1";
    public final DefaultCall call;

    public DefaultCallIdleNotifier(DefaultCall bhg) {
        this.call = bhg;
    }

    @Override
    public final void run() {
        DefaultCall.notifyIdle(this.call);
    }
}
