package app.messaging;

import X._5VR;

/**
 * Same shape as FunctionMarkerL, but it is a distinct type. FunctionFactory.onReplaced returns it.
 */
public interface FunctionMarkerM
{
    Object invoke(_5VR cont);
}
