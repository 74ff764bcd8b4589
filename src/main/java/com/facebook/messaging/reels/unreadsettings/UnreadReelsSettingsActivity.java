/*
 * On creation, sets up the settings surface and then shows it driven by a new
 * UnreadReelsController.
 */
package com.facebook.messaging.reels.unreadsettings;

import app.messaging.UnreadReelsController;

import android.os.Bundle;

import com.facebook.messaging.settings.surface.MessengerSettingActivity;

public final class UnreadReelsSettingsActivity extends MessengerSettingActivity {
    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setupSurface();
        showSurface(new UnreadReelsController(0));
    }
}
