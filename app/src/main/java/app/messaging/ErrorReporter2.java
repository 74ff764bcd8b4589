/*
 * A soft error report: the event name and marker it was made for, the parameters added to it, and
 * report(), which writes it to the log once.
 */
package app.messaging;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class ErrorReporter2 {
    public final String name;
    public final int markerId;
    public final Map<String, String> params = new LinkedHashMap<>();
    private boolean reported;

    public ErrorReporter2(String name, int markerId) {
        this.name = name;
        this.markerId = markerId;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void report() {
        if (reported) {
            return;
        }
        reported = true;
        Log.w("SoftError", name + " (" + markerId + ") " + params);
    }
}
