/*
 * Each run passes the stored Function1 to ProviderFactory.invokeWith together with a false flag.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class CallbackRunnable implements Runnable {

    public final Function1 callback;

    public CallbackRunnable(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void run() {
        ProviderFactory.invokeWith(false, callback);
    }
}
