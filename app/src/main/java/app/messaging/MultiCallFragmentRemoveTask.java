/*
 * Runs a Function0 that removes a call fragment, logging an IllegalStateException instead of
 * letting it leave the runnable.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class MultiCallFragmentRemoveTask implements Runnable {
    public static final String __redex_internal_original_name = "MultiCallActivityBinder$removeMultiCallFragment$2$1";
    public final Function0 function;

    public MultiCallFragmentRemoveTask(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        try {
            this.function.invoke();
        } catch (IllegalStateException unused) {
            CallLogger2.LOGGER.logError("MultiCallActivityBinder", "Failed to remove MultiCallFragment.");
        }
    }
}
