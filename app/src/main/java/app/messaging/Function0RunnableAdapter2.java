/*
 * Wraps a Kotlin Function0 as a Runnable: each run invokes the function once and drops its result,
 * and no null check is made at construction.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class Function0RunnableAdapter2 implements Runnable {
    public static final String __redex_internal_original_name = "MessengerNudityModelDownloadManager$downloadModel$3$1$1";
    public final Function0 function;

    public Function0RunnableAdapter2(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
