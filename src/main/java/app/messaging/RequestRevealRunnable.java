/*
 * Runnable that marks a reveal as requested on the controller, then refreshes every registered
 * subtabs implementation.
 */
package app.messaging;

import com.facebook.messaging.inboxsubtabs.plugins.subtabs.itemviewbinder.InboxSubtabsItemViewBinderImplementation;

import java.util.Iterator;

public final class RequestRevealRunnable implements Runnable {
   public static final String __redex_internal_original_name = "MarketplaceInboxFilterRevealController$requestReveal$1";
   public final MarketplaceInboxFilterRevealController controller;

   public RequestRevealRunnable(MarketplaceInboxFilterRevealController controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      MarketplaceInboxFilterRevealController controller = this.controller;
      // Set before the loop, so the flag is already true when each listener refreshes.
      controller.revealRequested = true;
      Iterator iterator = controller.listeners.iterator();

      while (iterator.hasNext()) {
         InboxSubtabsItemViewBinderImplementation implementation = ((SubtabsImplementationHolder) iterator.next()).implementation;
         // For each listener the subtab config is refreshed first and the marketplace loader is
         // ensured after. With no listeners, only the flag changes.
         implementation.subtabConfig.refresh();
         InboxSubtabsItemViewBinderImplementation.ensureMarketplaceLoader(implementation);
      }
   }
}
