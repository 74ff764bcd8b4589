/*
 * A thread whose body invokes the given Function0 once; the thread is not started here, and the
 * function's result is discarded.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FunctionThread extends Thread {
    public static final String __redex_internal_original_name = "ThreadsKt$thread$thread$1";
    public final Function0 function;

    public FunctionThread(Function0 function0) {
        super();
        this.function = function0;
    }

    @Override
    public void run() {
        this.function.invoke();
    }
}
