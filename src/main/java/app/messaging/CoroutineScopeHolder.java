/*
 * Creates one shared coroutine scope and one shared map when the class loads, and every user of
 * the class sees the same pair.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CoroutineScopeHolder {
   public static final CoroutineScope scope;
   public static final Map cache;
   public static final CoroutineScopeHolder INSTANCE = new CoroutineScopeHolder(0);

   static {
      // The scope's context combines a FlowConfig element with ContextElements.DEFAULT.
      CoroutineContext job = new FlowConfig(null);
      CoroutineDispatcher2 dispatcher = DispatcherHolder.DISPATCHER;
      scope = CoroutineLauncher2.createScope(job.plus(ContextElements.DEFAULT));
      // A LinkedHashMap iterates its entries in insertion order.
      cache = new LinkedHashMap<>();
   }

   public CoroutineScopeHolder() {
   }

   public CoroutineScopeHolder(int i) {
   }
}
