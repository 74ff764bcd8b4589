/*
 * Deferred dispatch on a state holder that does nothing once StateUtils reports the holder ready,
 * so a run after readiness has no effect.
 */
package app.messaging;

public final class FdsSandloaderSkipRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FDSKineticSandloader$render$4$runnable$1";
    public final MutableStateHolder2 holder;

    public FdsSandloaderSkipRunnable(MutableStateHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (!StateUtils.isReady(this.holder)) {
            this.holder.dispatch();
        }
    }
}
