/*
 * Captures shared preferences, an array built from ListenerEntry.ALL and a config service each
 * time an instance is constructed.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class ConfigHolder13 {
    public final FbSharedPreferences prefs = RuntimeHelpers.getFbSharedPreferences();
    public final ListenerEntry[] listeners = (ListenerEntry[]) ListenerEntry.ALL.toArray(new ListenerEntry[0]);
    public final ServiceLocator7 config = ProviderFactory2.get(229701);
}
