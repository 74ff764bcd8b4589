/*
 * The application, for code that has no Context at hand: set as soon as its base context is
 * attached (setApplication); until then it is the one that the process's ActivityThread holds.
 */
package app.messaging;

import android.app.Application;

public final class AppContextProvider {
    public static volatile Application application;
    public static Application appContext;
    public static Application instance;
    public static Application context;
    public static Application cachedContext;
    public static Application sharedApplication;

    private AppContextProvider() {
    }

    public static void setApplication(Application app) {
        application = app;
        appContext = app;
        instance = app;
        context = app;
        cachedContext = app;
        sharedApplication = app;
    }

    public static Application get() {
        if (application == null) {
            try {
                setApplication((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application yet", e);
            }
        }
        return application;
    }

    public static Application getApplication() {
        return get();
    }
}
