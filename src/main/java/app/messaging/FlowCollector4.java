package app.messaging;

import X._5VR;

/**
 * Returns Object, so callers cast the result. A two-argument lambda implements it.
 */
public interface FlowCollector4
{
    Object collect(FlowEmitter2 emitter, _5VR cont);
}
