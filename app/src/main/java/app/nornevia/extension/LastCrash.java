package app.nornevia.extension;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The last crash of Messenger while NorneVia ran, kept as the exception's class and the frame it
 * was thrown from. Its message is never kept, since it may hold chat text.
 */
final class LastCrash {
    static final String KEY = "last_crash";
    private static final int MAX = 160;

    private LastCrash() {}

    /** Notes the crash; committed at once, since the process is about to end. */
    static void record(Context context, Throwable crash) {
        Throwable root = crash;
        while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        StackTraceElement[] frames = root.getStackTrace();
        String line = root.getClass().getName()
                + (frames.length == 0 ? "" : " at " + frames[0].getClassName() + "." + frames[0].getMethodName());
        context.getSharedPreferences(Settings.FILE, Context.MODE_PRIVATE).edit()
                .putString(KEY, line + "|" + System.currentTimeMillis()).commit();
    }

    /** The crash noted last, without its time; "" when there was none. */
    static String read(SharedPreferences preferences) {
        String value = preferences == null ? null : preferences.getString(KEY, null);
        if (value == null) return "";
        int split = value.lastIndexOf('|');
        return clean(split < 0 ? value : value.substring(0, split));
    }

    /**
     * A crash line fit for a public report: only class and method names, dots and spaces, with
     * anything else dropped and the length kept short. Null gives "".
     */
    public static String clean(String crash) {
        if (crash == null) return "";
        String first = crash.split("[\\r\\n]", 2)[0];
        // Text after a colon is an exception's message, which may hold chat text.
        int colon = first.indexOf(':');
        if (colon >= 0) first = first.substring(0, colon);
        String kept = first.replaceAll("[^A-Za-z0-9_.$ ]", "").replaceAll("\\s+", " ").trim();
        return kept.length() <= MAX ? kept : kept.substring(0, MAX);
    }
}
