/*
 * The app's process-wide foreground state. Listeners given to registerCallback are told when the
 * app comes to the foreground (its first activity starts) and when it goes to the background (its
 * last started activity stops), as the application's activity lifecycle reports it.
 */
package app.messaging;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppInfoHolder {
    private static final CopyOnWriteArrayList<AppStateListener> listeners = new CopyOnWriteArrayList<>();
    private static final AtomicInteger startedActivities = new AtomicInteger();
    private static boolean tracking;

    private AppInfoHolder() {
    }

    /**
     * Adds the listener. With notifyCurrentState it is also told at once which state the app is
     * in now.
     */
    public static void registerCallback(AppStateListener listener, boolean notifyCurrentState) {
        listeners.add(listener);
        synchronized (AppInfoHolder.class) {
            if (!tracking) {
                tracking = true;
                AppContextProvider.get().registerActivityLifecycleCallbacks(new ActivityCounter());
            }
        }
        if (notifyCurrentState) {
            if (startedActivities.get() > 0) {
                listener.onAppForegrounded();
            } else {
                listener.onAppBackgrounded();
            }
        }
    }

    private static final class ActivityCounter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            if (startedActivities.getAndIncrement() == 0) {
                for (AppStateListener listener : listeners) {
                    listener.onAppForegrounded();
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (startedActivities.decrementAndGet() == 0) {
                for (AppStateListener listener : listeners) {
                    listener.onAppBackgrounded();
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
