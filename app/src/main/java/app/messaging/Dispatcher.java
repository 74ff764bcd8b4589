/*
 * Contract for running work, either as a Kotlin Function0 or as a Runnable; the lifecycle and
 * handler hooks default to doing nothing, and the header, parameter and endpoint getters default
 * to null.
 */
package app.messaging;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface Dispatcher {
    void dispatch(Function0 function);

    default void start() {
    }

    default void stop() {
    }

    void post(Runnable runnable);

    default void setHandler(DispatchHandler handler) {
    }

    default Map getHeaders() {
        return null;
    }

    default Map getParams() {
        return null;
    }

    default String getEndpoint() {
        return null;
    }
}
