/*
 * Pairs an owner with an atomic long; increments on the counter are atomic, but reassigning the
 * field itself is not.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicCounter {
   public CounterOwner owner;
   public AtomicLong counter;
}
