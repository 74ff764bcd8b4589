/*
 * Stores the result of AppContextProvider.get() as an Application next to the messaging provider
 * from ThreadViewHelper, both fetched once when built.
 */
package app.messaging;

import android.app.Application;

/**
 * Application services holder
 */
public final class ApplicationServices {
    public final Application application;
    public final ServiceLocator7 executor;

    public ApplicationServices() {
        this.application = AppContextProvider.get();
        this.executor = ThreadViewHelper.getMessagingProvider();
    }
}
