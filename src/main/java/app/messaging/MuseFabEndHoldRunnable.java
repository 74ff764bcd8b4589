/*
 * Calls dispatch on the held StateHolder each time it runs; the holder alone decides what changes.
 */
package app.messaging;

public final class MuseFabEndHoldRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MuseInboxFabColdStartHoldKt$useMuseInboxFabColdStartHold$1$endHold$1";
    public final StateHolder holder;

    public MuseFabEndHoldRunnable(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.dispatch();
    }
}
