/*
 * A mutable holder that callers fill through its setters before an event is built from it. Each
 * typed map keeps its own keys, so one key can sit in several maps at once, and a second put under
 * the same key in one map replaces the earlier value.
 */
package app.messaging;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects a logging event's name, suffix ("_start"/"_end") and typed annotations; a
 * PRELoggingEvent is built from it.
 */
public class EventBuilder2 {
    public String name;
    /**
     * Starts empty rather than null until setSuffix sets it.
     */
    public String suffix = "";
    public int instanceKey;
    public final Map intAnnotations = new HashMap();
    public final Map stringAnnotations = new HashMap();
    public final Map booleanAnnotations = new HashMap();
    public final Map objectAnnotations = new HashMap();

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void putInt(String key, int value) {
        intAnnotations.put(key, Integer.valueOf(value));
    }

    public void putString(String key, String value) {
        stringAnnotations.put(key, value);
    }

    /**
     * Another name for putString: the value goes into stringAnnotations.
     */
    public void putAnnotation(String key, String value) {
        putString(key, value);
    }

    public void putBoolean(String key, boolean value) {
        booleanAnnotations.put(key, Boolean.valueOf(value));
    }

    public void putObject(String key, Object value) {
        objectAnnotations.put(key, value);
    }
}
