/*
 * Session cache state: a version number, two lazy providers and a map of sessions.
 */
package app.messaging;

import java.util.Map;
import java.util.WeakHashMap;

public final class SessionCache2 {
   public int version;
   public final LazyProvider4 primaryProvider = ProviderFactory2.getProvider(131105);
   public final LazyProvider4 secondaryProvider = ServiceLocator8.getProvider(65618);
   /**
    * WeakHashMap drops an entry once its key is no longer strongly reachable; it is
    * unsynchronized, so shared use needs outside locking.
    */
   public final Map sessions = new WeakHashMap();
}
