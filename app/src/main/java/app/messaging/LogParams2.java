package app.messaging;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the logging parameter blocks (EntryPointParams, TargetParams, ...): named values in the
 * order they were put. A plain value is put as (key, value); an enum-like value or a nested block
 * is put as (value, key), the way callers write them. A later put under the same key replaces the earlier one.
 */
public class LogParams2 {

    private final Map<String, Object> values = new LinkedHashMap<>();

    public LogParams2() {
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public void put(String key, Number value) {
        values.put(key, value);
    }

    public void put(String key, long value) {
        values.put(key, value);
    }

    public void put(Object value, String key) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putLong(String key, Long value) {
        values.put(key, value);
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public void putNumber(String key, Number value) {
        values.put(key, value);
    }

    public void putDouble(String key, Double value) {
        values.put(key, value);
    }

    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    public void putBoolean(String key, Boolean value) {
        values.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public void putList(String key, List<?> value) {
        values.put(key, value);
    }

    public void putEnum(Object value, String key) {
        put(value, key);
    }

    public void putValue(Object value, String key) {
        put(value, key);
    }

    public void putParams(LogParams2 value, String key) {
        values.put(key, value);
    }

    public void putNested(LogParams2 value, String key) {
        putParams(value, key);
    }

    /**
     * The values as JSON, in the order they were put: a nested block becomes an object, an
     * enum-like value its getValue(), a list an array.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                json.put(entry.getKey(), toJsonValue(entry.getValue()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    private static Object toJsonValue(Object value) {
        if (value instanceof LogParams2) {
            return ((LogParams2) value).toJson();
        }
        if (value instanceof EnumValueProvider) {
            return ((EnumValueProvider) value).getValue();
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        return value == null ? JSONObject.NULL : value;
    }
}
