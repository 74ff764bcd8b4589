/*
 * Adapts a Kotlin Function0 to Runnable, invoking it once per run and discarding whatever it
 * returns.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class MetaAiFunction0Runner implements Runnable {
    public final Function0 function0;

    public MetaAiFunction0Runner(Function0 function0) {
        this.function0 = function0;
    }

    @Override
    public final void run() {
        function0.invoke();
    }
}
