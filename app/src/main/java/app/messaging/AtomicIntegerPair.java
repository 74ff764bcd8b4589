/*
 * Holds two counters starting at zero; each is atomic, but updates to both are not.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerPair {
  public final AtomicInteger first = new AtomicInteger(0);
  public final AtomicInteger second = new AtomicInteger(0);
}
