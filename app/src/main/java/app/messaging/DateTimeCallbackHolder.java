package app.messaging;

import kotlin.jvm.functions.Function1;

/**
 * Holds the callback that a picked date and time is handed to, as epoch milliseconds (see
 * TimeSetCallbackListener); with no callback the result is dropped.
 */
public final class DateTimeCallbackHolder {
    public Function1 callback;
}
