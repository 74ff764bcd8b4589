package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Keeps the factory without invoking it.
 */
public final class LazyValue {
    public final Function0 factory;

    public LazyValue(Function0 function0) {
        this.factory = function0;
    }
}
