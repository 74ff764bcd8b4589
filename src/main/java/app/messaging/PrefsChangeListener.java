/*
 * Preference listener that reloads the full peek state from the store on any change and sends it
 * to the producer channel, whichever key changed.
 */
package app.messaging;

import kotlinx.coroutines.channels.Channel;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class PrefsChangeListener implements PrefsChangeCallback {
    public final ProducerChannel producer;
    public final InstantsPreferenceStore store;
    public final InstantsPrefKeys keys;

    public PrefsChangeListener(InstantsPrefKeys keys, InstantsPreferenceStore store, ProducerChannel producer) {
        this.producer = producer;
        this.store = store;
        this.keys = keys;
    }

    @Override
    public final void onSharedPreferenceChanged(FbSharedPreferences preferences, PrefKey prefKey) {
        Channel channel = this.producer;
        InstantsPreferenceStore preferenceStore = this.store;
        // The state is rebuilt from all keys, not just the changed one, so each value sent is a
        // complete snapshot.
        channel.send(InstantsPreferenceStore.loadState(this.keys, preferenceStore));
    }
}
