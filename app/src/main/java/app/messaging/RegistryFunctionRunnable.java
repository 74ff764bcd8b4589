/*
 * Wraps a Kotlin Function0 as a Runnable; StopSurfaceRunnable uses it to post its TaggedTask to
 * the UI thread, and run just invokes the function.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class RegistryFunctionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ViewManagerRegistry$sam$java_lang_Runnable$0";
    public final Function0 function;

    public RegistryFunctionRunnable(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
