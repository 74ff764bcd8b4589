/*
 * Captures the app Context and the current Locale once, when the holder is built, and never
 * refreshes them.
 */
package app.messaging;

import android.content.Context;

import java.util.Locale;

public final class LocaleContextHolder {
    public final Context context = AppContextProvider.get();
    public final Locale locale =
            ((LocaleProvider) ServiceLocator6.locate(16489)).getLocale();
}
