package app.messaging;

import kotlin.jvm.functions.Function1;

/**
 * An item that carries the callback to call when it is chosen (a recovery method's row, an item
 * that an item callback is told of).
 */
public class CallbackItem {
    public Function1 callback;
}
