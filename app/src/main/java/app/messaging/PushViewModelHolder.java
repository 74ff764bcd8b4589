/*
 * ViewModelOwner that only keeps a reference to the people-tab push-view view model, fixed at
 * construction.
 */
package app.messaging;

import com.facebook.messaging.peopletab.pushview.viewmodel.PeopleTabPushViewViewModel;

public final class PushViewModelHolder implements ViewModelOwner {
   public final PeopleTabPushViewViewModel viewModel;

   public PushViewModelHolder(PeopleTabPushViewViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
