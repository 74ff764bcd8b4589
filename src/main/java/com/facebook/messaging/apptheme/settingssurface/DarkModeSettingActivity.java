/*
 * Settings activity that, on every creation including restores, initializes the layout, installs a
 * new DarkModeSettingFragment through setSettingFragment and sets a constant title resource.
 */
package com.facebook.messaging.apptheme.settingssurface;

import android.os.Bundle;

import app.messaging.DarkModeSettingFragment;

import com.facebook.messaging.settings.surface.MessengerSettingActivity;

public final class DarkModeSettingActivity extends MessengerSettingActivity {
   @Override
   public void handleCreate(Bundle savedInstanceState) {
      super.handleCreate(savedInstanceState);
      this.initializeLayout();
      this.setSettingFragment(new DarkModeSettingFragment());
      this.setTitle(2132022099);
   }
}
