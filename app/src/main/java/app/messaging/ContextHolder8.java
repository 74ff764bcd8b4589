/*
 * Captures the Context from AppContextProvider.get() once, when each holder is constructed.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolder8 {

    public final Context value = AppContextProvider.get();
}
