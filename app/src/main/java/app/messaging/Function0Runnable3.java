/*
 * Adapts a Kotlin Function0 to Runnable: each run invokes the function once and discards its
 * return value.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable3 implements Runnable {
    public static final String __redex_internal_original_name = "GenericXmaYoutubePlayerScreenActivity$sam$java_lang_Runnable$0";
    public final Function0 function;

    public Function0Runnable3(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
