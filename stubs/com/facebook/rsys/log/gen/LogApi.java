/*
 * Stand-in for the maker's RTC library (rsys) generated log API, which can't be had: its native
 * proxy writes the app's lines into the call engine's console log. Here the lines go to the
 * Android log at the level the callers give (0 information, 1 warning, 2 and above error).
 */
package com.facebook.rsys.log.gen;

import android.util.Log;

public abstract class LogApi {
    public static final class CProxy {
        private CProxy() {
        }

        public static void consoleLog(int level, String message, Object context) {
            int priority = level <= 0 ? Log.INFO : level == 1 ? Log.WARN : Log.ERROR;
            Log.println(priority, "rsys", context == null ? message : message + " " + context);
        }
    }
}
