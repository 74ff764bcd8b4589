/*
 * Registry holding a loader, a cache, a fetcher, a lazy handle and two concurrent maps.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class ListenerRegistry5 {
   public SoftReportLogger fetcher;
   public ResultCache cache;
   public ContextStateHolder loader;
   public ConcurrentHashMap pendingCallbacks;
   public ConcurrentHashMap resultMap;
   public LazyValue4 lazyHandle;

   /**
    * Builds a callback from key and value with 120000L and puts it under key, replacing any
    * earlier entry; a null key or null callback throws NullPointerException.
    */
   public static final void registerCallback(ListenerRegistry5 registry, String key, String value) {
      Function0 callback = registry.loader.createCallback(key, value, 120000L);
      registry.resultMap.put(key, callback);
   }
}
