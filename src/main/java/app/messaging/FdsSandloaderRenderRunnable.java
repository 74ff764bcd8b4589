/*
 * Calls dispatch on the held StateHolder every time it runs, with no condition and no state of its
 * own.
 */
package app.messaging;

public final class FdsSandloaderRenderRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FDSKineticSandloader$render$3$2";
    public final StateHolder holder;

    public FdsSandloaderRenderRunnable(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.dispatch();
    }
}
