package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Accepts work both as a Kotlin Function0 and as a Runnable.
 */
public interface Dispatcher {
    default void dispatch(Function0 function) {
    }

    default void start() {
    }

    default void stop() {
    }

    default void post(Runnable runnable) {
    }

    default void setHandler(DispatchHandler handler) {
    }
}
