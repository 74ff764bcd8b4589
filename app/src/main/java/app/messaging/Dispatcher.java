package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Accepts work both as a Kotlin Function0 and as a Runnable.
 */
public interface Dispatcher {
    void dispatch(Function0 function);

    void start();

    void stop();

    void post(Runnable runnable);

    void setHandler(DispatchHandler handler);
}
