/*
 * Traces a content-provider query before it is made: the provider's authority and the number of
 * the call site that queries it go to the system log, under the tag "ContentQuery".
 */
package app.messaging;

import android.util.Log;

public final class QueryTracer {
    private static final String TAG = "ContentQuery";

    private QueryTracer() {
    }

    public static void trace(String authority, int callSite, Integer mode) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "query authority=" + authority + " site=" + callSite + " mode=" + mode);
        }
    }
}
