package app.messaging;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One analytics event: a name and its parameters in the order they were put. A plain value is
 * put as (key, value); an enum-like value as (value, key), the way callers write them; a later put
 * under the same key replaces the earlier one. Logging writes the event to the Android log, under
 * the tag "Analytics", as the app's record of it (the maker's analytics pipeline can't be had).
 */
public class AnalyticsEvent2 {
    static final String TAG = "Analytics";

    public final String name;
    private final Map<String, Object> params;
    /** The parameters, as a flow's logger fills them in before each step it logs. */
    public final Map<String, Object> extras;

    public AnalyticsEvent2(String name) {
        this.name = name;
        this.params = new LinkedHashMap<>();
        this.extras = params;
    }

    /** The same event under another type: puts through either reach the one set of parameters. */
    protected AnalyticsEvent2(AnalyticsEvent2 event) {
        this.name = event.name;
        this.params = event.params;
        this.extras = params;
    }

    /** Every event is kept: there is no sampling configuration to drop some. */
    public boolean isSampled() { return true; }

    /** Whether the event that a logger built is to be logged: a logger that built none (null) logs nothing. */
    public static boolean isSampled(AnalyticsEvent2 event) { return event != null && event.isSampled(); }
    public static boolean isLoggable(AnalyticsEvent2 event) { return isSampled(event); }
    /** A logger that is there logs what it builds: nothing samples events away. */
    public static boolean isLoggable(AnalyticsLogger logger) { return logger != null; }

    // Strings

    public void putString(String key, String value) { params.put(key, value); }
    public void addString(String key, String value) { params.put(key, value); }
    public void setString(String key, String value) { params.put(key, value); }
    public void addField(String key, String value) { params.put(key, value); }
    public void putField(String key, String value) { params.put(key, value); }
    public void addParam(String key, String value) { params.put(key, value); }
    public void addParameter(String key, String value) { params.put(key, value); }
    public void addAttribute(String key, String value) { params.put(key, value); }
    public void putStringParam(String key, String value) { params.put(key, value); }
    public void setStringParam(String key, String value) { params.put(key, value); }
    public void addStringParam(String key, String value) { params.put(key, value); }
    public void putNullString(String key, String value) { params.put(key, value); }
    public void putParam(String key, String value) { params.put(key, value); }
    public void putExtra(String key, String value) { params.put(key, value); }
    public void addExtra(String key, String value) { params.put(key, value); }
    /** Puts the value and hands back this event, for the next put. */
    public AnalyticsEvent2 withString(String key, String value) { params.put(key, value); return this; }
    public void put(String key, String value) { params.put(key, value); }

    // Numbers and flags

    public void put(String key, long value) { params.put(key, value); }
    public void putLong(String key, long value) { params.put(key, value); }
    public void putLong(String key, Number value) { params.put(key, value); }
    public void addLong(String key, long value) { params.put(key, value); }
    public void addLong(String key, Number value) { params.put(key, value); }
    public void setLong(String key, long value) { params.put(key, value); }
    public AnalyticsEvent2 withLong(String key, long value) { params.put(key, value); return this; }
    public void putNumber(String key, Number value) { params.put(key, value); }
    public void addInt(String key, Number value) { params.put(key, value); }
    public void addInteger(String key, Number value) { params.put(key, value); }
    public void putFloat(String key, float value) { params.put(key, value); }
    public void putDouble(String key, double value) { params.put(key, value); }
    public void putDouble(String key, Double value) { params.put(key, value); }
    public void addDouble(String key, double value) { params.put(key, value); }
    public void putBoolean(String key, boolean value) { params.put(key, value); }
    public void putBoolean(String key, Boolean value) { params.put(key, value); }
    public void addBoolean(String key, boolean value) { params.put(key, value); }
    public void addBoolean(String key, Boolean value) { params.put(key, value); }
    public void addProperty(String key, Object value) { params.put(key, value); }

    // Collections and objects

    public void putList(String key, List value) { params.put(key, value); }
    public void addList(String key, List value) { params.put(key, value); }
    public void putMap(String key, Map value) { params.put(key, value); }
    public void addMap(String key, Map value) { params.put(key, value); }
    public void addParamMap(String key, Map value) { params.put(key, value); }
    public void putObject(String key, Object value) { params.put(key, value); }
    public void putData(String key, Object value) { params.put(key, value); }

    // Enum-like values: the value first, then the key

    public void putEnum(Object value, String key) { params.put(key, value); }
    public void putEnumValue(Object value, String key) { params.put(key, value); }
    public void addEnumValue(Object value, String key) { params.put(key, value); }
    public void setEnumParam(Object value, String key) { params.put(key, value); }
    public void putValue(Object value, String key) { params.put(key, value); }
    public void putParam(Object value, String key) { params.put(key, value); }
    public void putObject(Object value, String key) { params.put(key, value); }
    public void put(Object value, String key) { params.put(key, value); }
    public void addObject(Object value, String key) { params.put(key, value); }
    public void addParam(Object value, String key) { params.put(key, value); }

    // Parameter blocks, nested under a key

    public void putParams(LogParams2 block, String key) { params.put(key, block); }
    public void addParams(LogParams2 block, String key) { params.put(key, block); }
    public void setParams(LogParams2 block, String key) { params.put(key, block); }
    public void addParam(LogParams2 block, String key) { params.put(key, block); }
    public void addPayload(LogParams2 block, String key) { params.put(key, block); }
    public void setPayload(LogParams2 block, String key) { params.put(key, block); }
    public void logPayload(LogParams2 block, String key) { params.put(key, block); }
    public void addThread(LogParams2 block, String key) { params.put(key, block); }
    public void addParams(EventParams block, String key) { params.put(key, block); }
    public void putPayload(Object block, String key) { params.put(key, block); }
    /** Puts the payload under key; the event is logged by flush() or log(). */
    public void log(EventPayload2 payload, String key) { params.put(key, payload); }

    // Logging

    public void log() { Log.i(TAG, name + " " + params); }
    public void logEvent() { log(); }
    public void send() { log(); }
    public void dispatch() { log(); }
    public void flush() { log(); }

    // A flow's logger: one event whose parameters are kept between the steps it logs by name

    public static Map<String, Object> params(AnalyticsEvent2 event) { return event.params; }
    public static Map<String, Object> paramsOf(AnalyticsEvent2 event) { return event.params; }

    public static void clearExtras(AnalyticsEvent2 event) { event.params.clear(); }
    /** A new run of the flow starts with no parameters. */
    public static void start(AnalyticsEvent2 event) { event.params.clear(); }

    public static void log(AnalyticsEvent2 event, String step) { Log.i(TAG, step + " " + event.params); }
    public static void logEvent(AnalyticsEvent2 event, String step) { log(event, step); }
    /** Puts the failure's message and whether a retry may succeed, for the step logged next. */
    public static void recordError(AnalyticsEvent2 event, String message, boolean retryable) {
        event.params.put("error_message", message);
        event.params.put("is_retryable", retryable);
    }
}
