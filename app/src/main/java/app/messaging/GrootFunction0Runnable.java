/*
 * Adapts a Kotlin Function0 to a Java Runnable. run invokes the function and discards any value it
 * returns.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class GrootFunction0Runnable implements Runnable {
    public static final String __redex_internal_original_name = "FbGrootPlayer$sam$java_lang_Runnable$0";
    public final Function0 function;

    public GrootFunction0Runnable(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
