/*
 * Immutable bundle of a callback host, a Compose value holder, a flag holder and a no-argument
 * function, all stored as given without null checks.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ValueHolder;

public final class CallbackBundle {
    public final CallbackHost host;
    public final ValueHolder valueHolder;
    public final FlagHolder flagHolder;
    public final Function0 function;

    public CallbackBundle(CallbackHost host, Function0 function0, FlagHolder flagHolder, ValueHolder valueHolder) {
        this.host = host;
        this.valueHolder = valueHolder;
        this.flagHolder = flagHolder;
        this.function = function0;
    }
}
