package app.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One autofill or payments log event being put together: the four codes that place it (the
 * callers pass them as boxed ints; the last is ONE when the step went through and TWO when it
 * failed), the name it goes under (the checkout session's, or the one the save flow gives), and
 * its string params in the order they were put. A later put under the same key replaces the
 * earlier one. build() gives the finished event, codes and name first, as a map that no longer
 * changes.
 */
public class LogEventBuilder {
    public final Integer category;
    public final Integer event;
    public final Integer target;
    public final Integer result;
    public final String name;
    private final Map<String, String> params = new LinkedHashMap<>();

    public LogEventBuilder(Integer category, Integer event, Integer target, Integer result, String name) {
        this.category = category;
        this.event = event;
        this.target = target;
        this.result = result;
        this.name = name;
    }

    public void put(String key, String value) {
        params.put(key, value);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void addParam(String key, String value) {
        put(key, value);
    }

    /** Puts each entry of the map, keys and values as their text (a null value stays null). */
    public void addParams(Map<?, ?> values) {
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            Object value = entry.getValue();
            put(String.valueOf(entry.getKey()), value == null ? null : String.valueOf(value));
        }
    }

    /** The event as it stands now: the codes that are set, the name, then the params. */
    public Map<String, Object> build() {
        Map<String, Object> built = new LinkedHashMap<>();
        putCode(built, "category", category);
        putCode(built, "event", event);
        putCode(built, "target", target);
        putCode(built, "result", result);
        if (name != null) {
            built.put("name", name);
        }
        built.putAll(params);
        return Collections.unmodifiableMap(built);
    }

    private static void putCode(Map<String, Object> built, String key, Integer code) {
        if (code != null) {
            built.put(key, code);
        }
    }
}
