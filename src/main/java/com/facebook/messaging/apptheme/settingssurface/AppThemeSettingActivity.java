/*
 * Settings activity whose content is driven by a MainContentViewManager that handleCreate builds
 * and stores. On a fresh start it pushes an AccentColorSettingFragment with a transition,
 * forwarding the "extra_request_id" intent extra as a fragment argument when present. Back presses
 * go to the manager first, and only fall through to the default activity handling when the manager
 * does not consume them. handleCreate must have run before onBackPressed, because a null manager
 * makes onBackPressed throw.
 */
package com.facebook.messaging.apptheme.settingssurface;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.messaging.AccentColorSettingFragment;
import app.messaging.ActivityHooks;
import app.messaging.CollectionFactory;
import app.messaging.ContentViewCallback;
import app.messaging.ExceptionFactory;
import app.messaging.LazyMode;
import app.messaging.MainContentViewManager;
import app.messaging.MessagingUtils;
import app.messaging.Preconditions2;
import app.messaging.StringTable5;

import com.facebook.messaging.settings.surface.MessengerSettingActivity;

public final class AppThemeSettingActivity extends MessengerSettingActivity {
   public MainContentViewManager contentViewManager;

   @Override
   public void handleCreate(Bundle savedInstanceState) {
      super.handleCreate(savedInstanceState);
      // The manager needs the content view, the fragment host and a callback bound to this
      // activity, so it is built after super.handleCreate.
      MainContentViewManager createdManager = MainContentViewManager.create(
         (ViewGroup) MessagingUtils.findContentView(this), this.getFragmentHost(), new ContentViewCallback(this, 1)
      );
      this.contentViewManager = createdManager;
      this.initializeLayout();
      // The fragment is pushed only on first creation; when saved state exists, nothing is pushed
      // here.
      if (savedInstanceState == null) {
         MainContentViewManager manager = this.contentViewManager;
         // The field was assigned just above, so this branch reports the property as uninitialized
         // and throws only if it is somehow null.
         if (manager == null) {
            Preconditions2.reportUninitializedProperty("contentViewManager");
            throw ExceptionFactory.createAndThrow();
         } else {
            String requestId = this.getIntent().getStringExtra("extra_request_id");
            // If the back stack is not idle, no fragment is shown.
            if (manager.isBackStackIdle()) {
               Fragment fragment = new AccentColorSettingFragment();
               // Without the extra, the fragment gets no arguments bundle at all.
               if (requestId != null) {
                  Bundle arguments = CollectionFactory.newBundle();
                  arguments.putString(StringTable5.lookupString(78), requestId);
                  fragment.setArguments(arguments);
               }

               manager.showFragmentWithTransition(fragment, LazyMode.DEFAULT_TRANSITION, "ACCENT_COLOR_SETTING_FRAGMENT_TAG");
            }
         }
      }
   }

   @Override
   public void onBackPressed() {
      ActivityHooks.notifyBackPressed(this);
      MainContentViewManager manager = this.contentViewManager;
      if (manager == null) {
         Preconditions2.reportUninitializedProperty("contentViewManager");
         throw ExceptionFactory.createAndThrow();
      } else {
         // A false result means the manager did not take the press, so the activity's default back
         // handling runs.
         if (!manager.handleBackPress()) {
            super.onBackPressed();
         }
      }
   }
}
