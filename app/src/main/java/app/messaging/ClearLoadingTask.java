/*
 * Runnable that calls clear on the held MutableStateHolder2, so the loading state can be cleared
 * later from a queue.
 */
package app.messaging;

public final class ClearLoadingTask implements Runnable {
    public static final String __redex_internal_original_name = "PreloadsSocialProofInstallScreen$render$1$clearLoading$1";
    public final MutableStateHolder2 stateHolder;

    public ClearLoadingTask(MutableStateHolder2 mutableStateHolder2) {
        this.stateHolder = mutableStateHolder2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.stateHolder.clear();
    }
}
