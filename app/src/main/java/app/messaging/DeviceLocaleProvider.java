/*
 * Reads the locale list from the system resource configuration and returns the ICU base name of
 * its first locale. It returns null when the list is empty or when AlphaMath.nonEmptyLength gives
 * that name no positive length.
 */
package app.messaging;

import android.content.res.Resources;
import android.icu.util.ULocale;
import android.os.LocaleList;

public abstract class DeviceLocaleProvider {
    public static final String getDeviceLocaleName() {
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        Preconditions2.checkNotNullValue(locales);
        if (locales.isEmpty()) {
            return null;
        }
        String baseName = ULocale.forLocale(locales.get(0)).getBaseName();
        return AlphaMath.nonEmptyLength(baseName) > 0 ? baseName : null;
    }
}
