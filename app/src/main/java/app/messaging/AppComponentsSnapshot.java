/*
 * What AppComponents holds for the application: the shared component itself, the background
 * start detector's listener, handler and config, and the delegate that Logger5 writes through.
 */
package app.messaging;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.perf.background.BackgroundStartupDetector;

public final class AppComponentsSnapshot {
    /** How long after the start an activity may take to show before the start counts as background. */
    static final long FOREGROUND_WINDOW_MS = 10_000;

    public final Application application;
    public final AppComponentsSnapshot sharedComponent = this;
    public final Handler backgroundStartupHandler = new Handler(Looper.getMainLooper());
    public final BackgroundStartupDetector.Config backgroundStartupConfig =
            new BackgroundStartupDetector.Config(FOREGROUND_WINDOW_MS);
    public final BackgroundStartupDetector.Listener backgroundStartupListener =
            background -> StartupState.startedInBackground = background;
    public final Logger5.Delegate loggerDelegate = Log::println;

    public AppComponentsSnapshot(Application application) {
        this.application = application;
    }
}
