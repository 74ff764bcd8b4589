/*
 * A view that AudioComposerTriggers implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public interface AudioComposerListener {
    void setState(Integer state);

    ComponentTrigger getStateTrigger();

    AtomicReference getStateSource();

    ComponentTrigger getStartTrigger();

    ComponentTrigger getStopTrigger();

    ComponentTrigger getResetTrigger();

    ComponentTrigger getVolumeTrigger();

    void setFloat(float value);

    void setLong(long value);

    void setVolume(double volume);
}
