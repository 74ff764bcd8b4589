/*
 * The application, for code that has no Context at hand. The Application sets it as it starts
 * (init); until then it is the one that the process's ActivityThread holds.
 */
package app.messaging;

import android.app.Application;

public final class AppContextProvider {
    public static Application application;
    public static Application appContext;

    private AppContextProvider() {
    }

    public static void init(Application app) {
        application = app;
        appContext = app;
    }

    public static Application get() {
        if (application == null) {
            try {
                init((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application yet", e);
            }
        }
        return application;
    }

    public static Application getContext() {
        return get();
    }

    public static Application getApplication() {
        return get();
    }

    public static Application getAppContext() {
        return get();
    }

    public static Application getApplicationContext() {
        return get();
    }
}
