/*
 * Tells whether the process started for an activity or in the background: once initialized, it
 * watches for the first activity; if none is created within the config's window, the start counts
 * as a background start. The listener hears the answer once, on the given handler.
 */
package com.facebook.perf.background;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

public final class BackgroundStartupDetector implements Application.ActivityLifecycleCallbacks, Runnable {
    /**
     * The detector that the latest initialize made; each call replaces it.
     */
    public static volatile BackgroundStartupDetector backgroundStartupDetector;

    public interface Listener {
        void onStartupDetected(boolean background);
    }

    public static final class Config {
        public final long foregroundWindowMs;

        public Config(long foregroundWindowMs) {
            this.foregroundWindowMs = foregroundWindowMs;
        }
    }

    public final Listener listener;
    public final Handler handler;
    public final boolean logDetection;
    /**
     * Set by the first decide and never cleared, so the listener hears at most one answer; it is
     * read and written under the instance lock.
     */
    private boolean decided;

    BackgroundStartupDetector(Listener listener, Handler handler, boolean logDetection) {
        this.listener = listener;
        this.handler = handler;
        this.logDetection = logDetection;
    }

    public static final class Companion {

        /**
         * The timer starts at once. With watchActivities false no activity is watched, so the only
         * answer can be a background start after foregroundWindowMs.
         */
        public static void initialize(Application application, boolean logDetection,
                boolean watchActivities, Listener listener, Handler handler, Config config) {
            BackgroundStartupDetector detector =
                    new BackgroundStartupDetector(listener, handler, logDetection);
            backgroundStartupDetector = detector;
            if (watchActivities) {
                application.registerActivityLifecycleCallbacks(detector);
            }
            // For example, with a window of 5000 ms and no activity created in that time, run
            // fires and decides background.
            handler.postDelayed(detector, config.foregroundWindowMs);
        }
    }

    /**
     * Synchronized with decided so that the timer's answer and the posted foreground answer cannot
     * both reach the listener.
     */
    synchronized void decide(boolean background) {
        if (!decided) {
            decided = true;
            if (logDetection) {
                Log.i("BackgroundStartupDetector", background ? "background start" : "foreground start");
            }
            listener.onStartupDetected(background);
        }
    }

    @Override
    public void run() {
        decide(true);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Drops the pending timer so it does not answer background. If the timer already ran,
        // decided is set and the foreground answer below is ignored.
        handler.removeCallbacks(this);
        // Posted, not called, so the listener hears this answer on the handler like the timer's.
        // Later activities post again, but decide ignores them.
        handler.post(() -> decide(false));
    }

    /**
     * Only activity creation bears on the answer; the other callbacks do nothing.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
