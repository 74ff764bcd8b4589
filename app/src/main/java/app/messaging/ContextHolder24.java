/*
 * Captures AppContextProvider's Context once, when the holder is constructed.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolder24 {
    public final Context context = AppContextProvider.get();
}
