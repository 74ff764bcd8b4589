/*
 * Hands the held StateHolder to IndexedDispatchFunction with a fixed index each time it runs; the
 * index is the only other argument.
 */
package app.messaging;

public final class QuicksilverSplashRunnable implements Runnable {
    public static final String __redex_internal_original_name = "QuicksilverSplashViewComponent$render$1$1";
    public final StateHolder holder;

    public QuicksilverSplashRunnable(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        IndexedDispatchFunction.addCallbackWithIndex(this.holder, 75);
    }
}
