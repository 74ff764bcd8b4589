/*
 * Observer registry: a concurrent map, an observer set, one state flow reachable through two
 * fields, and a lifecycle observer that receives this registry.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.concurrent.ConcurrentHashMap;

public final class ObserverRegistry2 {
   public final SwitchingLifecycleObserver listener;
   public final java.util.Set observerSet;
   public final ConcurrentHashMap map;
   public final MutableStateFlow stateFlow;
   public final MutableStateFlow flow;

   public ObserverRegistry2() {
      this.map = CoroutineUtils.newConcurrentHashMap();
      // stateFlow and flow refer to the same MutableStateFlow, so a value set through one is read
      // through the other.
      MutableStateFlow holder = ViewHelpers4.createDefaultInstance();
      this.stateFlow = holder;
      this.flow = holder;
      this.observerSet = CoroutineUtils.newSet();
      // listener gets this last, after map, both flows and observerSet exist.
      this.listener = new SwitchingLifecycleObserver(this, 14);
   }
}
