/*
 * Calls dispatch on the held state holder each time it runs; the holder alone decides what changes.
 */
package app.messaging;

public final class MuseFabEndHoldRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MuseInboxFabColdStartHoldKt$useMuseInboxFabColdStartHold$1$endHold$1";
    public final MutableStateHolder2 holder;

    public MuseFabEndHoldRunnable(MutableStateHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.dispatch();
    }
}
