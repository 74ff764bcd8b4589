/*
 * Holds the shared preferences of the selfie capture flow, where it keeps what the user has seen
 * (e.g. "onboarding_has_seen").
 */
package app.messaging;

import android.content.SharedPreferences;

public final class SelfieSharedPreferencesHolder {
    public final SharedPreferences preferences;

    public SelfieSharedPreferencesHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
