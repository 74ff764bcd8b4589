/*
 * Runnable that just runs the wrapped Runnable; it adds no checks, so a null delegate throws a
 * NullPointerException when run.
 */
package app.messaging;

public final class RunnableDelegateTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapImmersiveDialAdapter$submitListWithChangeTracking$1";
    public final Runnable runnable;

    public RunnableDelegateTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.runnable.run();
    }
}
