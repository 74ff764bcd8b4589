/*
 * Settings activity that, after base creation, sets its title from a string resource, installs a
 * BusinessToolsSettingsFragment and then initializes views.
 */
package com.facebook.messaging.professionalmode.businesstools.settings;

import app.BusinessToolsSettingsFragment;

import android.os.Bundle;

import com.facebook.messaging.settings.surface.MessengerSettingActivity;

public final class ProModeBusinessToolsSettingsActivity extends MessengerSettingActivity {
    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setTitle(2132034672);
        setSettingFragment(new BusinessToolsSettingsFragment());
        initViews();
    }
}
