/*
 * Push-view fan-out driven by a PeopleTabPushViewViewModel: each onPushKey and onPushResult call
 * walks that view model's tabControllers in order and forwards the arguments unchanged to every
 * controller implementing PushViewListener. Controllers of other types are skipped, and an empty
 * list makes both calls do nothing.
 */
package app.messaging;

import com.facebook.messaging.peopletab.pushview.viewmodel.PeopleTabPushViewViewModel;

import java.util.List;

public final class PushViewCompositeListener implements PushViewListener {
   public final PeopleTabPushViewViewModel viewModel;

   public PushViewCompositeListener(PeopleTabPushViewViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void onPushKey(String key) {
      for (TabController tabController : (List<TabController>) viewModel.tabControllers) {
         if (tabController instanceof PushViewListener) {
            ((PushViewListener) tabController).onPushKey(key);
         }
      }
   }

   @Override
   public void onPushResult(RequestResponse response, FriendRequestModel request) {
      for (TabController tabController : (List<TabController>) viewModel.tabControllers) {
         if (tabController instanceof PushViewListener) {
            ((PushViewListener) tabController).onPushResult(response, request);
         }
      }
   }
}
