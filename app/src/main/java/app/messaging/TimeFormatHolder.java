/*
 * Builds a 12-hour time formatter, giving for example 3:05PM, in the locale returned by the
 * located locale provider.
 */
package app.messaging;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimeFormatHolder {
    public final LazyProvider4 provider = ProviderFactory.createProviderE();
    public final LocaleProvider localeProvider = (LocaleProvider) ServiceLocator6.locate(16489);
    public final Context context = AppContextProvider.get();
    public final SimpleDateFormat formatter;

    public TimeFormatHolder() {
        // Runs after the field initializers, so localeProvider is set; the locale is read once, so
        // later locale changes do not reach the formatter.
        Locale locale = localeProvider.getLocale();
        this.formatter = new SimpleDateFormat("h:mma", locale);
    }
}
