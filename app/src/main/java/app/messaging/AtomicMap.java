/*
 * Holds an untyped owner, a raw hash map and an atomic boolean flag; the map itself is not
 * synchronized.
 */
package app.messaging;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicMap {
   public Object owner;
   public HashMap entries;
   public AtomicBoolean flag;
}
