/*
 * Captures the application context once, and the service with id 114789 from ProviderFactory2,
 * both at construction.
 */
package app.messaging;

import android.app.Application;

public final class ApplicationHolder6 {
    public final Application application;
    public final ServiceLocator7 service;

    public ApplicationHolder6() {
        this.application = AppContextProvider.get();
        this.service = ProviderFactory2.create(114789);
    }
}
