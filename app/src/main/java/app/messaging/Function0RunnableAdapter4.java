/*
 * Adapts a Kotlin Function0 to Runnable so a no-argument lambda can go where a Runnable is needed;
 * the value returned by invoke is dropped.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class Function0RunnableAdapter4 implements Runnable {
    public static final String __redex_internal_original_name = "GrootVideoMessageView$sam$java_lang_Runnable$0";
    public final Function0 function;

    public Function0RunnableAdapter4(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
