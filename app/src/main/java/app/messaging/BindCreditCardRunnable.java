/*
 * Invokes the stored Kotlin Function0 callback when run, so a lambda can be handed to code that
 * takes a Runnable.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class BindCreditCardRunnable implements Runnable {
    public final Function0 callback;

    public BindCreditCardRunnable(Function0 callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.invoke();
    }
}
