/*
 * Wraps a Kotlin Function0 as a Runnable; each run calls invoke once and ignores the returned
 * value.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class PasskeyFunction0Runner implements Runnable {
    public final Function0 function0;

    public PasskeyFunction0Runner(Function0 function0) {
        this.function0 = function0;
    }

    @Override
    public final void run() {
        function0.invoke();
    }
}
