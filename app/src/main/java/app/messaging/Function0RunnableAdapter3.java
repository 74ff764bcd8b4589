/*
 * Adapts a Kotlin Function0 to Runnable: run invokes the function and discards whatever value it
 * returns.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class Function0RunnableAdapter3 implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "StartCallIntentHandlerKt$sam$java_lang_Runnable$0";

    public final Function0 function;

    public Function0RunnableAdapter3(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
