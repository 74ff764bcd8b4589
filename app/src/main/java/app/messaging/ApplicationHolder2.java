package app.messaging;

import android.app.Application;

/**
 * Holder for an android.app.Application instance.
 */
public final class ApplicationHolder2 {

    public final Application application;

    /**
     * Constructs the holder from the application context.
     */
    public ApplicationHolder2() {
        // Taken from AppContextProvider once; the reference is never refreshed.
        this.application = AppContextProvider.get();
    }
}
