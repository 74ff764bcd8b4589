/*
 * Settings activity that builds a MainContentViewManager in handleCreate and, on a fresh start,
 * shows an AppearanceSettingFragment without a transition or arguments. Back presses go to the
 * manager first and fall through to the default handling only when it does not consume them.
 * onBackPressed throws if handleCreate never stored a manager.
 */
package com.facebook.messaging.apptheme.settingssurface;

import android.os.Bundle;
import android.view.ViewGroup;

import app.messaging.ActivityHooks;
import app.messaging.AppearanceSettingFragment;
import app.messaging.ContentViewCallback;
import app.messaging.ExceptionFactory;
import app.messaging.MainContentViewManager;
import app.messaging.MessagingUtils;
import app.messaging.Preconditions2;

import com.facebook.messaging.settings.surface.MessengerSettingActivity;

public final class AppearanceSettingActivity extends MessengerSettingActivity {
   public MainContentViewManager contentViewManager;

   @Override
   public void handleCreate(Bundle savedInstanceState) {
      super.handleCreate(savedInstanceState);
      // Same setup as the theme activity, but the callback is created with 2 instead of 1.
      MainContentViewManager createdManager = MainContentViewManager.create(
         (ViewGroup) MessagingUtils.findContentView(this), this.getFragmentHost(), new ContentViewCallback(this, 2)
      );
      this.contentViewManager = createdManager;
      this.initializeLayout();
      // The fragment is shown only on first creation; when saved state exists, nothing is added
      // here.
      if (savedInstanceState == null) {
         MainContentViewManager manager = this.contentViewManager;
         // The manager was just assigned, so this reports and throws only if the field is null.
         if (manager == null) {
            Preconditions2.reportUninitializedProperty("contentViewManager");
            throw ExceptionFactory.createAndThrow();
         } else {
            // If the back stack is not idle, no fragment is shown.
            if (manager.isBackStackIdle()) {
               manager.showFragment(new AppearanceSettingFragment(), "AppearanceSettingFragment");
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
         // A false result means the manager left the press unhandled, so the activity's default
         // back handling runs.
         if (!manager.handleBackPress()) {
            super.onBackPressed();
         }
      }
   }
}
