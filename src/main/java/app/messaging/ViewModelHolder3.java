/*
 * Holds two lazy values, a lifecycle owner, a factory handle, a fragment and an initializer
 * function.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class ViewModelHolder3 {
   public LazyValue4 viewModel;
   public LifecycleOwner lifecycleOwner;
   public ServiceLocator7 factory;
   public LazyValue4 first;
   public Fragment fragment;
   public Function1 initializer;

   /**
    * Reads the viewModel's value and casts it; a value that is not a FriendsSelectionState throws
    * ClassCastException.
    */
   public static FriendsSelectionState getViewModel(ViewModelHolder3 holder) {
      return (FriendsSelectionState)holder.viewModel.getValue();
   }
}
