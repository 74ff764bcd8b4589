/*
 * Creates a Cancelable request from two strings, a callback and a timeout.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public interface RequestFactory {
    Cancelable createRequest(String value, String second, Function1 callback, long timeout);
}
