/*
 * Stores a timestamp, an atomic reference and a plain boolean flag; only the reference gives
 * atomic access.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicRefHolder {
   public long timestamp;
   public AtomicReference reference;
   public boolean flag;
}
