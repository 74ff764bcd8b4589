/*
 * Captures the application context from AppContextProvider once per instance.
 */
package app.messaging;

import android.content.Context;

public final class SecondContextHolder {
    public final Context context = AppContextProvider.get();
}
