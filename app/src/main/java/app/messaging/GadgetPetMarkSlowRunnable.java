/*
 * Calls dispatch on the held state holder each time it runs; the holder alone decides the resulting
 * state change.
 */
package app.messaging;

public final class GadgetPetMarkSlowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "GadgetPetComponent$render$1$markSlow$1";
    public final MutableStateHolder2 holder;

    public GadgetPetMarkSlowRunnable(MutableStateHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.dispatch();
    }
}
