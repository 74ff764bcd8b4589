package app.messaging;

import X._5VR;

/**
 * Returns Object, so callers cast the result. FunctionMarkerM and FunctionMarkerN share this exact
 * shape.
 */
public interface FunctionMarkerL
{
    Object invoke(_5VR cont);
}
