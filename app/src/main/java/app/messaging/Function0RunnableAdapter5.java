/*
 * Adapts a Kotlin Function0 to Runnable. run invokes the function and discards its return value.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class Function0RunnableAdapter5 implements Runnable {
    public final Function0 function;

    public Function0RunnableAdapter5(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        function.invoke();
    }
}
