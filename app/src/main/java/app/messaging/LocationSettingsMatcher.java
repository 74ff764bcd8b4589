/*
 * Votes YES only for an intent whose action is exactly the system location-source settings action,
 * and UNSET for any other action or none.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.common.util.TriState;

public final class LocationSettingsMatcher implements IntentMatcher {
    public LocationSettingsMatcher() {
    }

    @Override
    public TriState match(Intent intent) {
        String action = intent.getAction();
        if (action == null || !"android.settings.LOCATION_SOURCE_SETTINGS".equals(action)) {
            return TriState.UNSET;
        }
        return TriState.YES;
    }

    public LocationSettingsMatcher(int i) {
    }
}
