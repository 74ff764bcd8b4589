/*
 * Captures the application context from AppContextProvider once per instance.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolder3 {
    public final Context context = AppContextProvider.get();
}
