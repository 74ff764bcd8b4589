package app.messaging;

import kotlin.coroutines.Continuation;

/**
 * Returns Object, so callers cast the result. FunctionMarkerM and FunctionMarkerN share this exact
 * shape.
 */
public interface FunctionMarkerL
{
    default Object invoke(Continuation cont) {
        return null;
    }

    /** The same call under the name its adapters give it. */
    default Object run(Continuation handle) {
        return invoke(handle);
    }
}
