/*
 * Mutable name per instance plus one AtomicLong counter shared by all instances, starting at zero.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicLong;

public final class NamedCounter {
  public static final AtomicLong idCounter = new AtomicLong();
  public String name;
}
