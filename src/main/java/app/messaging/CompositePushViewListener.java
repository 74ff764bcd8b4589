/*
 * Broadcasts push-view callbacks to the tab controllers held by a PeopleTabViewModel. Both methods
 * read delegates.tabControllers again on every call, so each event reaches the list as it is at
 * that moment; only controllers implementing PushViewListener receive it.
 */
package app.messaging;

import java.util.List;

public final class CompositePushViewListener implements PushViewListener {
   public final PeopleTabViewModel delegates;

   public CompositePushViewListener(PeopleTabViewModel delegates) {
      this.delegates = delegates;
   }

   @Override
   public void onPushKey(String key) {
      for (TabController tabController : (List<TabController>) delegates.tabControllers) {
         if (tabController instanceof PushViewListener) {
            ((PushViewListener) tabController).onPushKey(key);
         }
      }
   }

   /**
    * The response and request pass through unchanged to each listening controller, in list order.
    */
   @Override
   public void onPushResult(RequestResponse response, FriendRequestModel request) {
      for (TabController tabController : (List<TabController>) delegates.tabControllers) {
         if (tabController instanceof PushViewListener) {
            ((PushViewListener) tabController).onPushResult(response, request);
         }
      }
   }
}
