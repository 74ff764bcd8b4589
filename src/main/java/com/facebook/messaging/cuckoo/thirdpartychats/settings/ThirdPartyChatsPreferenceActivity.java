/*
 * Hosts the third-party chats settings inside a Messenger settings activity. On create it sets up
 * the settings layout and shows a new ThirdPartyChatsPreferenceFragment. Back presses are routed
 * through that fragment's current screen, so back closes the activity only from the main screen
 * and otherwise steps back inside the fragment.
 */
package com.facebook.messaging.cuckoo.thirdpartychats.settings;

import app.messaging.BaseFragment4;
import app.messaging.ActivityHooks;
import app.messaging.ExceptionFactory;
import app.messaging.Preconditions2;
import app.messaging.ThirdPartyChatsMainScreen;
import app.messaging.ThirdPartyChatsPreferenceFragment;
import app.messaging.ThirdPartyChatsScreen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.settings.surface.MessengerSettingActivity;
import com.facebook.orca.sheul.R;

public final class ThirdPartyChatsPreferenceActivity extends MessengerSettingActivity {
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        this.initSettingLayout();
        // A new fragment is built on every create, so screen state comes from the fragment, not
        // from the activity.
        ThirdPartyChatsPreferenceFragment fragment = new ThirdPartyChatsPreferenceFragment();
        this.showFragment(fragment);
    }

    @Override
    public void showFragment(BaseFragment4 fragment) {
        super.showFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        ActivityHooks.notifyBackPressed(this);
        // If the container holds no ThirdPartyChatsPreferenceFragment, neither branch below runs
        // and the press goes no further than notifyBackPressed.
        Fragment fragment = Chf().A0X(R.id.id_0x7f0b07fe);
        if (fragment instanceof ThirdPartyChatsPreferenceFragment) {
            ThirdPartyChatsPreferenceFragment preferenceFragment = (ThirdPartyChatsPreferenceFragment) fragment;
            if (preferenceFragment != null) {
                ThirdPartyChatsScreen screen = preferenceFragment.screen;
                // A screen that was never set is reported as an uninitialized property and throws,
                // rather than being treated as the main screen.
                if (screen == null) {
                    Preconditions2.throwUninitializedProperty("screen");
                    throw ExceptionFactory.createAndThrow();
                }
                // Only the main screen leaves the activity; inner screens navigate back within the fragment
                if (screen instanceof ThirdPartyChatsMainScreen) {
                    super.onBackPressed();
                } else {
                    ThirdPartyChatsPreferenceFragment.getNavigator(preferenceFragment).navigateBack();
                }
            }
        }
    }
}
