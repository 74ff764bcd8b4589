/*
 * The application, set as soon as its base context is attached.
 */
package app.messaging;

import android.app.Application;

public final class AppContextProvider {
    public static volatile Application application;

    public static void setApplication(Application app) {
        application = app;
    }
}
