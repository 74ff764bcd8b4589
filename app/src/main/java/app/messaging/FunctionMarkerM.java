package app.messaging;

import kotlin.coroutines.Continuation;

/**
 * Same shape as FunctionMarkerL, but it is a distinct type. FunctionFactory.onReplaced returns it.
 */
public interface FunctionMarkerM
{
    default Object invoke(Continuation cont) {
        return null;
    }

    /** The same call under the name its adapters give it. */
    default Object run(Continuation handle) {
        return invoke(handle);
    }
}
