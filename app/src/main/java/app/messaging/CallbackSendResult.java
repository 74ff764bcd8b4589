/*
 * Marker send result that holds one public callback function and nothing else.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class CallbackSendResult implements SendResult {
    public Function1 callback;
}
