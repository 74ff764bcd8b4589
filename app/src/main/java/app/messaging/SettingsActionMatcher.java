/*
 * Votes YES for any intent whose action begins with "android.settings.", such as the
 * location-source settings action, and UNSET when the action is absent or has another prefix.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.common.util.TriState;

public final class SettingsActionMatcher implements IntentMatcher {
    public SettingsActionMatcher() {
    }

    @Override
    public TriState match(Intent intent) {
        String action = intent.getAction();
        if (action == null || !action.startsWith("android.settings.")) {
            return TriState.UNSET;
        }
        return TriState.YES;
    }

    public SettingsActionMatcher(int i) {
    }
}
