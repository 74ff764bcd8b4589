/*
 * Runs Registry2.init(), then returns the cached application, loading it through
 * AppContextProvider only when none is cached yet.
 */
package app.messaging;

import android.app.Application;

public abstract class ApplicationProvider2 {
    public static Application getApplication() {
        Registry2.init();
        Application app = AppContextProvider.application;
        return app != null ? app : AppContextProvider.get();
    }
}
