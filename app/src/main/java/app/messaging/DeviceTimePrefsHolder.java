/*
 * Holds a shared preferences store, a device time model and a preference key, each null until set;
 * no method here reads or writes the preferences.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class DeviceTimePrefsHolder {
    public FbSharedPreferences prefs;
    public MsgrQuicksnapDeviceTime deviceTime;
    public PrefKey prefKey;
}
