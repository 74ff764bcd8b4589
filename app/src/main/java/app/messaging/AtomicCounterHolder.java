/*
 * Combines a counter holder, a delay timer, an atomic counter, two atomic references and a flag.
 * The retry timer is volatile, so every thread sees its latest write.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicCounterHolder {

    public CounterHolder counterHolder;
    public DelayTimer delayTimer;
    public AtomicInteger counter;
    public boolean flag;
    public volatile RetryTimer retryTimer;
    public AtomicReference referenceA;
    public AtomicReference referenceB;
}
