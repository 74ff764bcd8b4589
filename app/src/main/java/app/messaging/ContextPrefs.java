/*
 * Holds an Android context with a prefs provider and a service locator, as fields only.
 */
package app.messaging;

import android.content.Context;

public final class ContextPrefs {
    public Provider4 prefs;
    public ServiceLocator7 provider;
    public Context context;
}
