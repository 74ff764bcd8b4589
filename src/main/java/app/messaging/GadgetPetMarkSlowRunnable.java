/*
 * Calls dispatch on the held StateHolder each time it runs; the holder alone decides the resulting
 * state change.
 */
package app.messaging;

public final class GadgetPetMarkSlowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "GadgetPetComponent$render$1$markSlow$1";
    public final StateHolder holder;

    public GadgetPetMarkSlowRunnable(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.dispatch();
    }
}
