/*
 * A soft error report: a category, the id it is sampled under, the fields and throwable that the
 * caller adds, sent to the log by report(). A report is built, filled and sent once.
 */
package app.messaging;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class ErrorReport {
    public final String category;
    public final int sampleId;
    public final Map<String, Object> fields = new LinkedHashMap<>();
    public Throwable throwable;

    public ErrorReport(String category, int sampleId) {
        this.category = category;
        this.sampleId = sampleId;
    }

    public void addField(String key, Object value) {
        fields.put(key, value);
    }

    public void setString(String key, String value) {
        fields.put(key, value);
    }

    public void addString(String key, String value) {
        fields.put(key, value);
    }

    public void put(String key, String value) {
        fields.put(key, value);
    }

    public void addExtra(String key, String value) {
        fields.put(key, value);
    }

    public void addAnnotation(String key, String value) {
        fields.put(key, value);
    }

    public void addTag(String key, String value) {
        fields.put(key, value);
    }

    public void setInt(String key, int value) {
        fields.put(key, value);
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    /** Sends the report: its category and fields, with the throwable when one was set. */
    public void report() {
        Log.w("ErrorReport", category + " " + fields, throwable);
    }
}
