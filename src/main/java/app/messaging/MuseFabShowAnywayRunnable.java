/*
 * Calls dispatch on the held StateHolder unconditionally when run; all state logic stays in the
 * holder.
 */
package app.messaging;

public final class MuseFabShowAnywayRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MuseInboxFabRevealKt$useMuseInboxFabReveal$1$showAnyway$1";
    public final StateHolder holder;

    public MuseFabShowAnywayRunnable(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.dispatch();
    }
}
