/*
 * Gives every lifecycle, menu, key and window callback of LifecycleHooks an empty body or a
 * neutral return value, so a subclass overrides only the hooks it needs. Two hooks act on the
 * runtime type of this: onNewIntent works only when the instance is a LifecycleParticipant3, and
 * onUserLeaveHint only when it is an ActivityHook. Both read the subclass's fields after a cast.
 * The class keeps no state of its own and needs no call order.
 */
package app.messaging;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.widget.dialog.SlidingSheetFullScreenDialogFragment;

public abstract class BaseFragmentHooks extends ActivityLifecycleAdapter implements LifecycleHooks {
   @Override
   public void onActivityAttached(Activity activity) {
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivityDestroyed() {
   }

   @Override
   public boolean onActivityError(Activity activity, Throwable error) {
      return false;
   }

   @Override
   public void onActivityPaused() {
   }

   @Override
   public void onActivityResumed() {
   }

   @Override
   public void onActivityStarted2(Activity activity) {
   }

   @Override
   public void onActivityStopped() {
   }

   @Override
   public void onAttach(Activity activity) {
   }

   @Override
   public void onAttachFragment(Activity activity, Fragment fragment) {
   }

   @Override
   public boolean onBackPressed(Activity activity) {
      return false;
   }

   @Override
   public void onCreate(Bundle bundle) {
   }

   @Override
   public void onCreateOptionsMenu(Menu menu) {
   }

   @Override
   public void onDestroy() {
   }

   @Override
   public void onDestroyView() {
   }

   @Override
   public void onDetach() {
   }

   /**
    * The return type is boxed, and this default yields null rather than TRUE or FALSE.
    */
   @Override
   public Boolean onKeyDown(Activity activity, KeyEvent event, int keyCode) {
      return null;
   }

   @Override
   public void onKeyUp(Activity activity, KeyEvent event, int keyCode) {
   }

   @Override
   public void onMultiWindowModeChanged(Activity activity, boolean inMultiWindowMode) {
   }

   /**
    * For a LifecycleParticipant3, kind decides how target is cast: nonzero means a composer
    * fragment and zero a viewer fragment. In both branches nothing happens unless the intent's
    * boolean extra "from_notification" is true.
    */
   @Override
   public void onNewIntent(Activity activity, Intent intent) {
      if (this instanceof LifecycleParticipant3) {
         LifecycleParticipant3 participant = (LifecycleParticipant3)this;
         int kind = participant.kind;
         // The intent is checked before either branch reads its extra.
         Preconditions2.checkNotNull(intent);
         Object target = participant.target;
         // Both fragment types are held as SlidingSheetFullScreenDialogFragment, so the single
         // refreshUi call at the end serves either branch.
         SlidingSheetFullScreenDialogFragment fragment;
         if (kind != 0) {
            MsgrQuicksnapComposerFragment composerFragment = (MsgrQuicksnapComposerFragment)target;
            fragment = composerFragment;
            if (!intent.getBooleanExtra("from_notification", false)) {
               return;
            }

            ComposerTransition.apply(null, composerFragment, false);
         } else {
            MsgrQuicksnapViewerFragment viewerFragment = (MsgrQuicksnapViewerFragment)target;
            fragment = viewerFragment;
            if (!intent.getBooleanExtra("from_notification", false)) {
               return;
            }

            // Viewer branch, step one: if the viewer sits inside an InstantsReplyOverlayFragment,
            // the composer nested two levels down gets the same transition as the composer branch.
            // A null link at any level skips it.
            Fragment hostFragment = AudienceStoreAccessor.getHostFragment(fragment);
            if (hostFragment instanceof InstantsReplyOverlayFragment) {
               InstantsReplyOverlayFragment overlay = (InstantsReplyOverlayFragment)hostFragment;
               if (overlay != null) {
                  InstantsSingleStackComposerFragment composer = overlay.composer;
                  if (composer != null) {
                     MsgrQuicksnapComposerFragment nestedComposer = composer.composerFragment;
                     if (nestedComposer != null) {
                        ComposerTransition.apply(null, nestedComposer, false);
                     }
                  }
               }
            }

            // Step two: a pending source on the view model is handed to ViewerFlags once. It is
            // then cleared along with the "current_creation_surface" extra, so a later intent
            // finds no source and skips this block.
            SurfaceSource source = viewerFragment.getQuicksnapViewModel().source;
            if (source != null) {
               ViewerFlags.attachSource(null, source, viewerFragment);
               HomebaseState viewModel = viewerFragment.getQuicksnapViewModel();
               viewModel.source = null;
               viewModel.extras.remove("current_creation_surface");
            }

            // Step three: the direction is stored on the fragment's dismissState before
            // ViewerFlags applies it, so both hold NOTIFICATION.
            GestureDirection direction = GestureDirection.NOTIFICATION;
            viewerFragment.dismissState.direction = direction;
            ViewerFlags.applyDirection(null, viewerFragment, direction);
         }

         // Reached only when from_notification was true, because both branches return early
         // otherwise.
         fragment.refreshUi();
      }

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      return false;
   }

   @Override
   public void onPause() {
   }

   @Override
   public void onPrepareMenu() {
   }

   @Override
   public void onResume() {
   }

   @Override
   public void onSaveInstanceState(Bundle bundle) {
   }

   @Override
   public void onStart() {
   }

   @Override
   public void onStop() {
   }

   @Override
   public void onUserLeaveHint(Activity activity) {
      // Logs "activity_user_leave_hint" only for an ActivityHook whose options have isEnabled set.
      // For any other subclass this hook does nothing.
      if (this instanceof ActivityHook) {
         ActivityHook hook = (ActivityHook)this;
         if (hook.options.isEnabled) {
            ActivityHook.logEvent(hook, "activity_user_leave_hint");
         }
      }

   }

   @Override
   public void onViewCreated() {
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
   }
}
