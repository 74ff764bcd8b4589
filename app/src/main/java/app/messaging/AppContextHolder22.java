/*
 * Reads the application object, creates a lazy provider, and stores both in final fields at
 * construction.
 */
package app.messaging;

import android.app.Application;

public final class AppContextHolder22 {
    public final Application application;
    public final LazyProvider4 lazyService;

    public AppContextHolder22() {
        Application application = AppContextProvider.get();
        this.lazyService = ProviderFactory.of(147888);
        this.application = application;
    }
}
