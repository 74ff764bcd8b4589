package app.messaging;

import android.content.Context;

import java.util.List;
import java.util.Locale;

/**
 * context, clock and locale all start null until a caller assigns them.
 */
public final class LocaleHolder {
    public Context context;
    public Clock3 clock;
    public Locale locale;
    /** The locales the app can be shown in, as the holder was given them (null until then). */
    public List availableLocales;
}
