/*
 * Fans a hide event out to the view model's tab controllers: onHide walks delegates.tabControllers
 * in order and forwards to each one implementing HideCallback, skipping the rest.
 */
package app.messaging;

import java.util.List;

public final class CompositeEventListener implements HideCallback {
   public final PeopleTabViewModel delegates;

   public CompositeEventListener(PeopleTabViewModel delegates) {
      this.delegates = delegates;
   }

   @Override
   public void onHide() {
      for (TabController tabController : (List<TabController>) delegates.tabControllers) {
         if (tabController instanceof HideCallback) {
            ((HideCallback) tabController).onHide();
         }
      }
   }
}
