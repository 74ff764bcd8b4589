/*
 * Holds counters as Invoker objects of generic, int, long, float and double kinds, along
 * with an AtomicReference and setters that take a boxed Integer, float, long or double.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public interface CounterHolder9 {
    Invoker getCounter();

    AtomicReference getReference();

    void setCount(Integer sbrDialogVisibilityObservable);

    Invoker getIntCounter();

    Invoker getLongCounter();

    Invoker getFloatCounter();

    Invoker getDoubleCounter();

    void setFloat(float aFloat);

    void setLong(long counterDisplay);

    void setDouble(double sbrDialogVisibilityObservable);
}
