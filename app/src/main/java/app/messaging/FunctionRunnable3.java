/*
 * Adapts a Kotlin Function0 to Runnable and invokes it on run. The function must actually be a
 * HomebaseLogFunction, or the cast throws ClassCastException.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable3 implements Runnable {
    public static final String __redex_internal_original_name = "HomebaseEventLogger$sam$java_lang_Runnable$0";
    public final Function0 function;

    public FunctionRunnable3(Function0 function) {
        this.function = function;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((HomebaseLogFunction) this.function).invoke();
    }
}
