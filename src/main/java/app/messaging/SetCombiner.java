package app.messaging;

import X._5VR;

/**
 * Takes raw Set parameters, so element types are unchecked at compile time.
 */
public interface SetCombiner
{
    Object combine(java.util.Set first, java.util.Set second, _5VR cont);
    Object empty(_5VR cont);
}
