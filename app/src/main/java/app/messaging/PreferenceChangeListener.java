/*
 * The listener that a PreferenceSubscription registers for its key prefix: each change under the
 * prefix publishes the subscription's freshly mapped value to every listener it has.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class PreferenceChangeListener implements PrefsListener {
    public final PreferenceSubscription subscription;

    public PreferenceChangeListener(PreferenceSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void onSharedPreferenceChanged(FbSharedPreferences preferences, PrefKey prefKey) {
        for (ObjectListener listener : subscription.listeners) {
            subscription.publishValue(listener);
        }
    }
}
