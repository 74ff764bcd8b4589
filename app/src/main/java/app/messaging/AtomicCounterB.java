/*
 * Has the same shape as the other counter holder: an owner plus an atomic long, with no methods.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicCounterB {
   public CounterOwner owner;
   public AtomicLong counter;
}
