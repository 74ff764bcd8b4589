package app.messaging;

import android.content.Context;

/**
 * Holder for an android.content.Context instance obtained via AppContextProvider.
 */
public final class ContextHolderU {

    public final Context context;

    /**
     * Constructs the holder with the application context from AppContextProvider.
     */
    public ContextHolderU() {
        // Read once; the stored reference is not refreshed from AppContextProvider later.
        this.context = AppContextProvider.get();
    }
}
