/*
 * Process-wide AtomicInteger counter, initially zero, separate from the one in IntCounterA.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IntCounterB {

  public static final AtomicInteger counter = new AtomicInteger();
}
