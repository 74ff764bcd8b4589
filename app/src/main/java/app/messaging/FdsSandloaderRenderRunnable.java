/*
 * Calls dispatch on the held state holder every time it runs, with no condition and no state of its
 * own.
 */
package app.messaging;

public final class FdsSandloaderRenderRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FDSKineticSandloader$render$3$2";
    public final MutableStateHolder2 holder;

    public FdsSandloaderRenderRunnable(MutableStateHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.dispatch();
    }
}
