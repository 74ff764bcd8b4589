/*
 * Hands a boolean result to a stored callback, guarded by a fired flag.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class OnceCallback {

    public Function1 callback;
    public AtomicBoolean fired;

    public final void invoke(boolean bool) {
        // The callback is cleared before dispatch, so a later call finds null and does nothing,
        // even if tryFire succeeds again.
        if (ProviderFactory.tryClaim(this.fired)) {
            Function1 func = this.callback;
            this.callback = null;
            if (func != null)
                ProviderFactory.dispatch(bool, func);
        }
    }
}
