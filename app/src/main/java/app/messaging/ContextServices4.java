/*
 * Captures the application Context from AppContextProvider and the messaging provider from
 * ThreadViewHelper once at construction.
 */
package app.messaging;

import android.content.Context;

/**
 * Context services holder
 */
public final class ContextServices4 {
    public final Context context;
    public final ServiceLocator7 executor;

    public ContextServices4() {
        this.context = AppContextProvider.get();
        this.executor = ThreadViewHelper.getMessagingProvider();
    }
}
