/*
 * Adapts a Kotlin Function0 to Runnable so an executor can take it; run invokes the function and
 * discards its result.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class PresenceRestoreRunnable implements Runnable {
    public final Function0 function;

    public PresenceRestoreRunnable(Function0 function0) {
        this.function = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.function.invoke();
    }
}
