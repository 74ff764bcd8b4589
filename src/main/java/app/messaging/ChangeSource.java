package app.messaging;

import X._5VR;

/**
 * apply returns Object, so callers must cast. With two methods it is not lambda-compatible.
 */
public interface ChangeSource
{
    Object apply(ArchiveItem item, Object value, _5VR cont);
    EngineResult getResult();
}
