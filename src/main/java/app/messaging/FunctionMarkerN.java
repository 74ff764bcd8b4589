package app.messaging;

import X._5VR;

/**
 * FunctionFactory.onReaction returns this type. A matching lambda converts to it.
 */
public interface FunctionMarkerN
{
    Object invoke(_5VR cont);
}
