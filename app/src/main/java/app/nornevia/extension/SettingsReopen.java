package app.nornevia.extension;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

/**
 * Carries us back to NorneVia settings on the other side of a process restart. Before the
 * restart a page and a timestamp are stored; on the first launch afterwards, if the stored promise
 * is still fresh, settings is reopened on that page, either directly or over Messenger's start
 * screen once that screen has stayed in front for a short handover.
 */
final class SettingsReopen {
    /** Intent extra carrying the settings page to open. */
    static final String EXTRA = "app.nornevia.page";

    /** The activity Messenger starts on and that settings can be opened over. */
    static final String START_SCREEN = "com.facebook.orca.auth.StartScreenActivity";

    /** How long the start screen has to stay in front before settings is opened over it. */
    static final long HANDOVER_MS = 1500;

    /** How long a stored promise stays valid. */
    static final long MAX_AGE_MS = 90_000;

    static final String PAGE_KEY = "reopen_settings_page";
    static final String TIME_KEY = "reopen_settings_at";

    private SettingsReopen() {}

    /** Routes the intent through the launcher entry. */
    public static Intent asDrawerLaunch(Intent intent) {
        // The intent must already name a component, or this throws. Its package is kept and only
        // the class is replaced.
        return intent.setClassName(
                        intent.getComponent().getPackageName(),
                        "app.nornevia.extension.SettingsLauncher")
                .setAction(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /** Whether the launcher entry is enabled and resolvable. */
    public static boolean drawerEntryOn(Context context) {
        ComponentName entry = new ComponentName(
                context.getPackageName(), "app.nornevia.extension.SettingsLauncher");
        PackageManager packages = context.getPackageManager();
        try {
            // Only an explicit DISABLED counts as off, so the default state counts as on. The
            // entry must also resolve.
            return packages.getComponentEnabledSetting(entry)
                            != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && packages.resolveActivity(new Intent().setComponent(entry), 0) != null;
        } catch (IllegalArgumentException | SecurityException e) {
            // A component the package manager doesn't know counts as off.
            return false;
        }
    }

    /** Take the promise back. Nothing to do when there never was one. */
    public static void forget(SharedPreferences prefs) {
        if (prefs == null) {
            return;
        }
        // Skipping the edit avoids a write when nothing is stored.
        if (!prefs.contains(PAGE_KEY) && !prefs.contains(TIME_KEY)) {
            return;
        }
        prefs.edit().remove(PAGE_KEY).remove(TIME_KEY).apply();
    }

    /** Whether the activity is Messenger's start screen or was started from the launcher. */
    public static boolean isStartScreen(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        ComponentName component = intent.getComponent();
        // An activity started from the launcher counts as the start screen whatever its class.
        return (component != null && START_SCREEN.equals(component.getClassName()))
                || (Intent.ACTION_MAIN.equals(intent.getAction())
                        && intent.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Anything other than "app" maps to the controls page. */
    public static String page(String requested) {
        // Null and unknown pages both give "controls".
        return "app".equals(requested) ? "app" : "controls";
    }

    /**
     * Record where the user is heading, or clear the record when the page is null, so the next
     * launch knows.
     */
    public static SharedPreferences.Editor remember(
            SharedPreferences.Editor editing, String page, long at) {
        // Both calls only stage changes on the caller's editor, which the caller still has to
        // apply or commit.
        if (page == null) {
            return editing.remove(PAGE_KEY).remove(TIME_KEY);
        }
        return editing.putString(PAGE_KEY, page(page)).putLong(TIME_KEY, at);
    }

    /** Whether this activity runs under another component's name (an activity alias). */
    public static boolean standIn(Activity activity) {
        try {
            ActivityInfo own = activity.getPackageManager()
                    .getActivityInfo(activity.getComponentName(), 0);
            String as = own.targetActivity;
            if (as == null) {
                as = own.name;
            }
            // An alias reports its target in targetActivity. Any lookup failure counts as running
            // under its own name.
            return !activity.getClass().getName().equals(as);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    /**
     * Reads and consumes the stored promise. Returns its page if it was written no longer than
     * {@link #MAX_AGE_MS} before {@code now}, otherwise null.
     */
    public static String takeFresh(SharedPreferences prefs, long now) {
        // With neither key stored, nothing is read and nothing is written.
        if (!prefs.contains(PAGE_KEY) && !prefs.contains(TIME_KEY)) {
            return null;
        }
        String requested = null;
        long at = -1;
        try {
            requested = prefs.getString(PAGE_KEY, null);
            at = prefs.getLong(TIME_KEY, -1L);
        } catch (ClassCastException ignored) {
            // Values of the wrong type count as no promise; they are removed below.
        }
        // Consumed whether or not it was honoured, and committed synchronously.
        prefs.edit().remove(PAGE_KEY).remove(TIME_KEY).commit();
        // A stamp later than now is rejected, as well as an old one. With at 500000, now 520000 is
        // 20000 ms old and fresh, now 590000 is exactly 90000 and stale, and now 30000 gives a
        // negative age and is rejected.
        boolean fresh = requested != null && at >= 0 && now - at >= 0 && now - at < MAX_AGE_MS;
        return fresh ? page(requested) : null;
    }

    /** Watch for the post-restart launch, and only for that first one. */
    public static void watch(Application app) {
        app.registerActivityLifecycleCallbacks(new FirstScreen(app));
    }

    public static final class FirstScreen implements Application.ActivityLifecycleCallbacks {
        private final Application app;
        private final Handler main = new Handler(Looper.getMainLooper());

        // The page taken from the stored promise and when that promise was written.
        private String page;
        private long at;

        /** The start screen waiting for the handover, if any. */
        private Activity standIn;

        /**
         * This is one Runnable instance, so removeCallbacks can cancel what postDelayed queued.
         */
        private final Runnable takeOver = this::openStandingIn;

        public FirstScreen(Application app) {
            this.app = app;
        }

        /**
         * Unregistering makes this a one-shot watcher. Once it runs, no later resume opens
         * settings.
         */
        private void done() {
            app.unregisterActivityLifecycleCallbacks(this);
            main.removeCallbacks(takeOver);
            this.page = null;
            standIn = null;
        }

        @Override
        public void onActivityCreated(Activity a, Bundle b) {}

        @Override
        public void onActivityStarted(Activity a) {}

        @Override
        public void onActivityResumed(Activity activity) {
            try {
                if (page == null) {
                    // Only the main process reopens settings.
                    if (!activity.getPackageName().equals(Application.getProcessName())) {
                        done();
                        return;
                    }
                    SharedPreferences prefs = Settings.preferences != null
                            ? Settings.preferences
                            : activity.getApplicationContext()
                                    .getSharedPreferences("nornevia", Context.MODE_PRIVATE);
                    // The stamp is read before takeFresh removes it and is kept in at, so expiry
                    // can still be checked on later resumes.
                    long stamped;
                    try {
                        stamped = prefs.getLong(TIME_KEY, -1L);
                    } catch (ClassCastException ignored) {
                        stamped = -1L;
                    }
                    page = takeFresh(prefs, SystemClock.elapsedRealtime());
                    if (page == null) {
                        done();
                        return;
                    }
                    at = stamped;
                } else if (SystemClock.elapsedRealtime() - at >= MAX_AGE_MS) {
                    // The promise has expired while waiting.
                    done();
                    return;
                }

                // Already on settings or the restart screen: the promise is dropped without
                // opening anything.
                if (activity instanceof SettingsActivity || activity instanceof RestartActivity) {
                    done();
                    return;
                }

                if (!isStartScreen(activity)) {
                    open(activity);
                    return;
                }

                // Start screen in front: open settings over it only if it is still in front after
                // the handover delay. Under an alias nothing is scheduled.
                this.standIn = activity;
                // A repeated resume of the start screen restarts the wait instead of queuing a
                // second open.
                main.removeCallbacks(takeOver);
                // Under an alias the watcher stays registered, so a later resume can still open
                // settings or expire the promise.
                if (!standIn(activity)) {
                    main.postDelayed(takeOver, HANDOVER_MS);
                }
            } catch (RuntimeException | LinkageError e) {
                // Messenger has to start either way.
                done();
                Log.w("NorneVia", "Couldn't reopen settings after the restart", e);
            }
        }

        private void openStandingIn() {
            // Null when the start screen was paused or the watcher finished before the delay ran
            // out.
            if (standIn != null) {
                open(standIn);
            }
        }

        private void open(Activity activity) {
            // Copied first because done() clears page.
            String destination = page;
            done();
            try {
                Intent intent = HostScreens.intentFor(activity, "settings")
                        .putExtra(EXTRA, destination);
                // Not hosted: settings replaces the task, through the launcher entry when it is on.
                if (!HostScreens.hosted(activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    if (SettingsReopen.drawerEntryOn(activity)) {
                        SettingsReopen.asDrawerLaunch(intent);
                    }
                }
                activity.startActivity(intent);
            } catch (RuntimeException | LinkageError e) {
                // Messenger has to start either way.
                Log.w("NorneVia", "Couldn't reopen settings after the restart", e);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Leaving the start screen before the handover cancels the open. The promise stays
            // pending for the next resume.
            if (activity == standIn) {
                standIn = null;
                main.removeCallbacks(takeOver);
            }
        }

        @Override
        public void onActivityStopped(Activity a) {}

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle b) {}

        @Override
        public void onActivityDestroyed(Activity a) {}
    }
}
