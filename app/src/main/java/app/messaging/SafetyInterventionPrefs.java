/*
 * Builds the preference key for a safety intervention's dismiss counter for one username and one
 * value s.
 */
package app.messaging;

import android.net.Uri;

public abstract class SafetyInterventionPrefs {
    public static final String safetyDismissCounterKey(final String username, final String s) {
        Preconditions2.checkNotNull(username);
        // Both parts go through Uri.encode, so a space in the username becomes %20 inside the key.
        return Strings2.concatFiveStrings("safety_interventions_prefs_", Uri.encode(username), "_", Uri.encode(s), "_dismiss_counter");
    }
}
