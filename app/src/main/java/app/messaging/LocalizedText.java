/*
 * Holds four service locators, three numbered lazy ones and one from a direct lookup, plus the
 * application context. The text and locale stay null until a caller assigns them.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableString;

import java.util.Locale;

public final class LocalizedText {
    public final ServiceLocator7 lazyA = ProviderFactory2.provideLazy(114918);
    public final ServiceLocator7 lazyB = ServiceLocator8.locate(82620);
    public final ServiceLocator7 lazyC = ProviderFactory2.provideLazy(131270);
    public final ServiceLocator7 lazyD = ProviderFactory2.provideLazy(32808);
    public final Context context = AppContextProvider.get();
    public SpannableString text;
    public Locale locale;
}
