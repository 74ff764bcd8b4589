package app.nornevia.extension;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Safe mode: when Messenger crashes several times in a row soon after starting, every control
 * is turned off until the user resumes them on the settings page. The choices themselves stay.
 */
final class CrashGuard {
    static final String SAFE_MODE = "safe_mode";
    private static final String CRASHES = "crashes_in_a_row";
    /** Crashes in a row that turn safe mode on. */
    static final int CRASH_LIMIT = 3;
    /** A run this long without a crash ends the row. */
    static final long STEADY_MS = 30_000L;

    private static volatile boolean installed;

    private CrashGuard() {}

    public static boolean isSafeMode() {
        SharedPreferences preferences = Settings.preferences;
        return preferences != null && preferences.getBoolean(SAFE_MODE, false);
    }

    /** Counts this process's crash, if it has one, and clears the row once it runs steadily. */
    static synchronized void install(Context context) {
        if (installed) return;
        installed = true;
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        SharedPreferences preferences = app.getSharedPreferences(Settings.FILE, Context.MODE_PRIVATE);
        Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> {
            try {
                LastCrash.record(app, crash);
                int crashes = preferences.getInt(CRASHES, 0) + 1;
                SharedPreferences.Editor editor = preferences.edit().putInt(CRASHES, crashes);
                if (crashes >= CRASH_LIMIT) editor.putBoolean(SAFE_MODE, true);
                // commit, not apply: the process ends right after this.
                editor.commit();
            } catch (RuntimeException ignored) {
                // The crash itself is what gets reported.
            }
            if (next != null) next.uncaughtException(thread, crash);
        });
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> preferences.edit().remove(CRASHES).apply(), STEADY_MS);
    }

    /** Leaves safe mode; false when the choice couldn't be written. */
    static boolean leave() {
        SharedPreferences preferences = Settings.preferences;
        return preferences != null
                && preferences.edit().putBoolean(SAFE_MODE, false).remove(CRASHES).commit();
    }
}
