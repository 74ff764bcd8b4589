/*
 * Finishes a theme fetch for the picker fragment, but only if the fragment's updateFuture is still
 * the future this runnable was created with. On success it applies the theme to the parent
 * fragment's view with the fragment's color scheme, then refreshes the component if the fragment
 * is still added. Whenever the future matches, updateFuture is cleared at the end.
 */
package app.messaging;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.msys.thread.customization.theme.fragment.ThemeCustomizationPickerFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.util.concurrent.ListenableFuture;

public final class ThemeCustomizationFailureRunnable implements Runnable {
   public static final String __redex_internal_original_name = "ThemeCustomizationPickerFragment$mayFetchFromGQLAndUpdateComponent$1$onFailure$1";
   public final ThemeCustomizationPickerFragment fragment;
   public final ListenableFuture pendingFuture;
   public final boolean succeeded;

   public ThemeCustomizationFailureRunnable(ThemeCustomizationPickerFragment fragment, ListenableFuture pendingFuture, boolean succeeded) {
      super();
      this.fragment = fragment;
      this.pendingFuture = pendingFuture;
      this.succeeded = succeeded;
   }

   @Override
   public final void run() {
      ThemeCustomizationPickerFragment pickerFragment = this.fragment;
      // Only react if this is still the current request
      if (pickerFragment.updateFuture == this.pendingFuture) {
         // The futures are compared by reference, so once updateFuture points to a newer request
         // this run leaves it untouched; when succeeded is false, only updateFuture is cleared.
         if (this.succeeded) {
            ThemeUpdater updater = (ThemeUpdater) ServiceLocator.getManaged(pickerFragment.themeUpdaterProvider);
            Fragment parentFragment = pickerFragment.mParentFragment;
            // With no parent fragment, the updater receives a null view.
            View parentView = parentFragment != null ? parentFragment.getView() : null;
            MigColorScheme scheme = pickerFragment.colorScheme;
            // A missing color scheme throws before anything is applied, and updateFuture then
            // stays set.
            if (scheme == null) {
               DrawableFactory.throwMissingColorScheme();
               throw ExceptionFactory.createAndThrow();
            }

            updater.apply(parentView, scheme);
            // The isAdded check keeps updateComponent from running on a fragment that is no longer
            // added.
            if (pickerFragment.isAdded()) {
               pickerFragment.updateComponent();
            }
         }

         // Cleared for both outcomes, so after this run no later completion of the same future
         // matches again.
         pickerFragment.updateFuture = null;
      }

   }
}
