/*
 * Adapts a Kotlin Function0 to Runnable. Each run invokes the function once and drops its return
 * value.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable5 implements Runnable {
    public static final String __redex_internal_original_name = "MediaReceiverFetchGraphQLFetcher$sam$java_lang_Runnable$0";
    public final Function0 function;

    public Function0Runnable5(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        function.invoke();
    }
}
