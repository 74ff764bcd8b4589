package app.messaging;

import android.content.Context;

/**
 * Holder for an android.content.Context instance obtained via AppContextProvider.
 */
public final class ContextHolder6 {

    public final Context context;

    /**
     * Constructs the holder with the application context from AppContextProvider.
     */
    public ContextHolder6() {
        // Read once; the stored reference is not refreshed from AppContextProvider afterwards.
        this.context = AppContextProvider.get();
    }
}
