/*
 * The locale that text is formatted and compared in: the one the device is set to.
 */
package app.messaging;

import java.util.Locale;

public class LocaleProvider {
    public Locale getLocale() {
        return Locale.getDefault();
    }

    public Locale getCurrentLocale() {
        return getLocale();
    }
}
