package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * What its implementers give: fire, reset, run now.
 */
public interface CaptureTrigger {
    void fire();

    void reset();

    void runNow(Function0 block);
}
