/*
 * Holds one static AtomicLong, starting at zero, shared across the process.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdCounter2 {
   public static final AtomicLong nextId = new AtomicLong();
}
