/*
 * Casts the object to LocaleManager and reads the app's own locale list.
 */
package app.messaging;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class LocaleManagerHelper {
    public static LocaleList getAppLocales(Object obj) {
        return ((LocaleManager) obj).getApplicationLocales();
    }
}
