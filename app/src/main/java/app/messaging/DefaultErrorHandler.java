/*
 * The error handler that TimeoutCallbacks always holds: a three-argument callback that leaves the
 * error to the caller's own path and does nothing with it.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DefaultErrorHandler extends LambdaBase implements Function3 {
    public static final DefaultErrorHandler INSTANCE = new DefaultErrorHandler();

    public DefaultErrorHandler() {
        super(3);
    }

    @Override
    public Object invoke(Object error, Object value, Object context) {
        return Unit.INSTANCE;
    }
}
