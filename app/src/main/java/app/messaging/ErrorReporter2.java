/*
 * A soft error report: the event name and marker it was made for, the parameters added to it
 * (callers add them under several names), the throwable it is about, and report(), which writes it
 * to the log once.
 */
package app.messaging;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class ErrorReporter2 {
    public final String name;
    public final int markerId;
    public final Map<String, String> params = new LinkedHashMap<>();
    public Throwable throwable;
    private boolean reported;

    public ErrorReporter2(String name, int markerId) {
        this.name = name;
        this.markerId = markerId;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void addField(String key, String value) { params.put(key, value); }
    public void setString(String key, String value) { params.put(key, value); }
    public void addString(String key, String value) { params.put(key, value); }
    public void put(String key, String value) { params.put(key, value); }
    public void addExtra(String key, String value) { params.put(key, value); }
    public void addAnnotation(String key, String value) { params.put(key, value); }
    public void addTag(String key, String value) { params.put(key, value); }
    public void putParam(String key, Object value) { params.put(key, String.valueOf(value)); }
    public void setInt(String key, int value) { params.put(key, String.valueOf(value)); }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void report() {
        if (reported) {
            return;
        }
        reported = true;
        Log.w("SoftError", name + " (" + markerId + ") " + params, throwable);
    }
}
