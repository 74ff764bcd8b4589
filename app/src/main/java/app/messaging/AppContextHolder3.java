/*
 * Captures the application object and a lazily resolved service at construction and keeps both for
 * later use.
 */
package app.messaging;

import android.app.Application;

public final class AppContextHolder3 {
    public final LazyProvider4 lazyService;
    public final Application application;

    public AppContextHolder3() {
        this.lazyService = ServiceLocator4.of(65619);
        this.application = AppContextProvider.get();
    }
}
