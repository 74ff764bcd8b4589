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
}
