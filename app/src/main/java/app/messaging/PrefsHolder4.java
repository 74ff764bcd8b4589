/*
 * Holds two SharedPreferences and a static instance slot, plus one shared day/month/year date
 * format that ends with the time zone.
 */
package app.messaging;

import android.content.SharedPreferences;

import java.text.SimpleDateFormat;

public final class PrefsHolder4 {
    public static PrefsHolder4 instance;
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy z");
    public SharedPreferences cachePrefs;
    public SharedPreferences prefs;
}
