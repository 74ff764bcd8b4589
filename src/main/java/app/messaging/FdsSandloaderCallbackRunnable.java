/*
 * Runs the optional callback stored on a SandloaderRenderState.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FdsSandloaderCallbackRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FDSKineticSandloader$render$5$2";
    public final SandloaderRenderState owner;

    public FdsSandloaderCallbackRunnable(SandloaderRenderState sandloaderRenderState) {
        this.owner = sandloaderRenderState;
    }

    @Override
    public void run() {
        SandloaderRenderState sandloaderRenderState = this.owner;
        SandloaderOptions options = SandloaderRenderState.OPTIONS;
        // The callback is read at run time, not at construction, so the latest value set on the
        // owner is used; when it is null, nothing happens.
        Function0 function0 = sandloaderRenderState.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
