/*
 * Adapts a Kotlin Function0 to Runnable; run invokes the function and ignores its return value.
 * Unlike the emoji reaction adapter, the constructor makes no null check.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class Function0RunnableAdapter implements Runnable {
    public static final String __redex_internal_original_name = "AvatarInRtcPresetHelper$sam$java_lang_Runnable$0";
    public final Function0 function;

    public Function0RunnableAdapter(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
