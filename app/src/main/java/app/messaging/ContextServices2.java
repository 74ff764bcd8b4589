/*
 * Gathers the application context, a service from ProviderFactory2 and three empty collections for
 * keys and entries.
 */
package app.messaging;

import android.content.Context;

import java.util.List;

public final class ContextServices2 {
   public final Context context = AppContextProvider.get();
   public final ServiceLocator7 service = ProviderFactory2.create(197144);
   public final java.util.Set activeKeys;
   public final java.util.Set pendingKeys;
   public final List entries;

   public ContextServices2() {
      // Field initializers run before this body, so context is already set when it is passed here.
      ContextualProviderFactory.getForContext(this.context, 197379);
      this.activeKeys = CollectionFactory.newHashSet();
      this.pendingKeys = CollectionFactory.newHashSet();
      this.entries = CollectionFactory.newArrayList();
   }
}
