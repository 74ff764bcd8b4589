/*
 * Holds counters as ComponentTrigger objects of generic, int, long, float and double kinds, along
 * with an AtomicReference and setters that take a boxed Integer, float, long or double.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public interface CounterHolder9 {
    ComponentTrigger getCounter();

    AtomicReference getReference();

    void setCount(Integer sbrDialogVisibilityObservable);

    ComponentTrigger getIntCounter();

    ComponentTrigger getLongCounter();

    ComponentTrigger getFloatCounter();

    ComponentTrigger getDoubleCounter();

    void setFloat(float aFloat);

    void setLong(long counterDisplay);

    void setDouble(double sbrDialogVisibilityObservable);
}
