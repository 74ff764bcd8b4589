package app.messaging;

import X._5VR;

/**
 * Takes an untyped value and returns Object, so callers must cast.
 */
public interface FlowEmitter2
{
    Object emit(Object value, _5VR cont);
}
