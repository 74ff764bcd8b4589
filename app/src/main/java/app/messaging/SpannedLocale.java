/*
 * Holds a lazy service locator plus a spannable text and a locale, which stay null until assigned.
 */
package app.messaging;

import android.text.SpannableString;

import java.util.Locale;

public final class SpannedLocale {
    public final ServiceLocator7 lazyService = ProviderFactory2.provideLazy(114918);
    public SpannableString text;
    public Locale locale;
}
