/*
 * Forwards each item change, with its event and position, to every tab controller in the view
 * model that implements ItemListener, in list order; controllers of other types are skipped.
 */
package app.messaging;

import java.util.List;

public final class CompositeItemListener implements ItemListener {
   public final PeopleTabViewModel delegates;

   public CompositeItemListener(PeopleTabViewModel delegates) {
      this.delegates = delegates;
   }

   @Override
   public void onItemChanged(ItemEvent event, Integer position) {
      for (TabController tabController : (List<TabController>) delegates.tabControllers) {
         if (tabController instanceof ItemListener) {
            ((ItemListener) tabController).onItemChanged(event, position);
         }
      }
   }
}
