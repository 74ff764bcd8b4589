/*
 * Reacts to shared-preference changes for one user session. Each GdprSetting whose pref key equals
 * the changed key gets its own SettingNotifier passed to Dispatcher.dispatch. onSettingChanged
 * writes the int value into the session's state only when the setting is the one being watched.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.ArrayList;

public abstract class GdprSessionListener implements PrefsChangeListener2 {
    public final FbUserSession userSession;

    public GdprSessionListener(FbUserSession session) {
        NullChecks.checkNonNull(session);
        this.userSession = session;
    }

    @Override
    public void onSharedPreferenceChanged(FbSharedPreferences prefs, PrefKey key) {
        NullChecks.checkNonNull(prefs);
        NullChecks.checkNonNullValue(key);
        GdprSetting[] values = GdprSetting.values();
        ArrayList<GdprSetting> matches = CollectionFactory.newArrayList();
        for (GdprSetting setting : values) {
            if (setting.getPrefKey().equals(key)) {
                matches.add(setting);
            }
        }
        for (GdprSetting setting : matches) {
            Dispatcher.dispatch(new SettingNotifier(setting, this, prefs, key));
        }
    }

    public void onSettingChanged(GdprSetting setting, int value) {
        // Because of these casts, only a GdprSettingListener can call this without a
        // ClassCastException.
        if (setting == ((GdprSettingListener) this).owner.watchedSetting) {
            StateHelpers.setStateInt(((GdprSettingListener) this).userSession, value);
        }
    }
}
