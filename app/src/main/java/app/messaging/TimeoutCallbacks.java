/*
 * Pairs a token with a three-argument callback; errorHandler is always
 * DefaultErrorHandler.INSTANCE, whatever the caller passes.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public final class TimeoutCallbacks {
    public final Function3 callback;
    public final Function3 errorHandler;
    public final Object token;

    public TimeoutCallbacks(Object obj, Function3 function3) {
        this.token = obj;
        this.callback = function3;
        this.errorHandler = DefaultErrorHandler.INSTANCE;
    }
}
