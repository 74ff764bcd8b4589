/*
 * Exposes preferences from BooleanUtils2.getPrefs, plus a PrefKeyFactory fetched once from
 * ServiceLocator6 by fixed id.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

public abstract class PrefsHolder3 {
    public static final FbSharedPreferences prefs = BooleanUtils2.getPrefs();
    public static final PrefKeyFactory prefsService = (PrefKeyFactory) ServiceLocator6.getService(131129);
}
