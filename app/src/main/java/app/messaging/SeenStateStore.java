/*
 * Holds what is needed to track seen states: a preference key, an in-memory map, a loaded flag, an
 * executor and a provider.
 */
package app.messaging;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SeenStateStore {
   public final PrefKey prefKey;
   public final Map seenStates;
   public final AtomicBoolean loaded;
   public final Executor executor;
   public final Provider4 provider;

   public SeenStateStore() {
      // The preference key comes from a factory obtained through ComponentLocator in the
      // SEEN_STATE namespace, so ComponentLocator must already serve that provider when this
      // constructor runs.
      this.prefKey = ((PrefStoreFactory)((ProviderHolder12)ComponentLocator.getProvider(115657).get()).provider.get()).createPrefKey(PrefNamespace.SEEN_STATE, "seen_state_manager");
      // seenStates is a plain map from CollectionFactory, separate from the AtomicBoolean loaded
      // flag.
      this.seenStates = CollectionFactory.newHashMap();
      this.loaded = AtomicFlags.newFlag();
      this.executor = ExecutorHolder.getExecutor();
      this.provider = ComponentLocator.getProvider(98331);
   }
}
