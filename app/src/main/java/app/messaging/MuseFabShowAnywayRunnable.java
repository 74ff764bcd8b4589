/*
 * Calls dispatch on the held state holder unconditionally when run; all state logic stays in the
 * holder.
 */
package app.messaging;

public final class MuseFabShowAnywayRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MuseInboxFabRevealKt$useMuseInboxFabReveal$1$showAnyway$1";
    public final MutableStateHolder2 holder;

    public MuseFabShowAnywayRunnable(MutableStateHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.dispatch();
    }
}
