/*
 * Fetches the "locale" system service as an untyped object.
 */
package app.messaging;

import android.content.Context;

public abstract class LocaleServiceHelper {
    public static Object getLocaleService(Context context) {
        return context.getSystemService("locale");
    }
}
