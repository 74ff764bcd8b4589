/*
 * Captures the context from AppContextProvider once, at construction, and keeps it.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolder19 {
    public final Context context;

    public ContextHolder19() {
        this.context = AppContextProvider.get();
    }
}
