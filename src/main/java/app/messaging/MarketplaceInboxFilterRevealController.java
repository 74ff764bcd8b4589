/*
 * Shared state for revealing the marketplace inbox filter, set and iterated by
 * RequestRevealRunnable.
 */
package app.messaging;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MarketplaceInboxFilterRevealController {
   /**
    * Volatile, so the runnable's write is visible to readers on other threads.
    */
   public volatile boolean revealRequested;
   public final ServiceLocator7 lazyDependency;
   /**
    * Copy-on-write, so the runnable iterates a snapshot even while holders are added or removed.
    */
   public final CopyOnWriteArraySet<SubtabsImplementationHolder> listeners;
   public final AtomicBoolean revealPending;

   public MarketplaceInboxFilterRevealController() {
      this.lazyDependency = ProviderFactory2.createLazy(65656);
      this.listeners = new CopyOnWriteArraySet<>();
      this.revealPending = new AtomicBoolean(false);
   }
}
