/*
 * Runnable that invokes the adapter's onBitmapLoaded callback if one is set.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ResultCallbackTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapImmersiveDialAdapter$loadProfileBitmapAsync$2$onNewResultImpl$2";
    public final ImmersiveDialAdapter adapter;

    public ResultCallbackTask(ImmersiveDialAdapter immersiveDialAdapter) {
        this.adapter = immersiveDialAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The field is read once, when the task runs, so the callback in place at that moment is
        // used; if it is null, nothing happens.
        Function0 function02 = this.adapter.onBitmapLoaded;
        if (function02 != null) {
            function02.invoke();
        }
    }
}
