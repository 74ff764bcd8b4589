package app.messaging;

import android.content.Context;

import java.util.Locale;

/**
 * context, clock and locale all start null until a caller assigns them.
 */
public final class LocaleHolder {
    public Context context;
    public Clock3 clock;
    public Locale locale;
}
