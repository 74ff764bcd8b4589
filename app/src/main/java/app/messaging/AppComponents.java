/*
 * The process-wide components that the start hands out, made once per application.
 */
package app.messaging;

import android.app.Application;

public final class AppComponents {
    private static AppComponentsSnapshot snapshot;

    public static synchronized AppComponentsSnapshot of(Application application) {
        if (snapshot == null) {
            snapshot = new AppComponentsSnapshot(application);
        }
        return snapshot;
    }
}
