package app.messaging;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads of named fields of JSON objects (org.json's and kotlinx's). A field that is absent, JSON
 * null or of another kind than asked reads as null, or as the default the caller gives.
 */
public final class JsonFields {
    private JsonFields() {
    }

    /** The field as a string, or null when the object lacks it or holds null there. */
    public static String readString(String name, JSONObject json) throws JSONException {
        if (!json.has(name) || json.isNull(name)) {
            return null;
        }
        return json.getString(name);
    }

    public static String getString(String name, JSONObject json) throws JSONException {
        return readString(name, json);
    }

    // kotlinx.serialization's JSON

    /** The field's text when it is a string, number or boolean; null otherwise. */
    public static String getString(String name, JsonObject json) {
        JsonElement element = json.get(name);
        if (element instanceof JsonPrimitive && !(element instanceof JsonNull)) {
            return ((JsonPrimitive) element).getContent();
        }
        return null;
    }

    public static String getString(String name, String defaultValue, JsonObject json) {
        String value = getString(name, json);
        return value != null ? value : defaultValue;
    }

    public static String getStringField(String name, JsonObject json) {
        return getString(name, json);
    }

    public static String getStringValue(String name, JsonObject json) {
        return getString(name, json);
    }

    public static String getField(String name, JsonObject json) {
        return getString(name, json);
    }

    public static String string(String name, JsonObject json) {
        return getString(name, json);
    }

    public static String getStringOrNull(String name, JsonObject json) {
        return getString(name, json);
    }

    public static String optStringValue(String name, JsonObject json) {
        return getString(name, json);
    }

    public static String getStringOrNull(String name, String defaultValue, JsonObject json) {
        return getString(name, defaultValue, json);
    }

    public static String getStringOr(String name, String defaultValue, JsonObject json) {
        return getString(name, defaultValue, json);
    }

    public static String optString(String name, String defaultValue, JsonObject json) {
        return getString(name, defaultValue, json);
    }

    public static String getStringOrEmpty(String name, JsonObject json) {
        return getString(name, "", json);
    }

    /** The field's text; throws when there is none. */
    public static String getRequiredString(String name, JsonObject json) {
        String value = getString(name, json);
        if (value == null) {
            throw new IllegalArgumentException("Missing string field: " + name);
        }
        return value;
    }

    public static boolean getBoolean(String name, JsonObject json, boolean defaultValue) {
        String value = getString(name, json);
        if ("true".equals(value)) {
            return true;
        }
        if ("false".equals(value)) {
            return false;
        }
        return defaultValue;
    }

    public static long getLong(String name, JsonObject json, long defaultValue) {
        String value = getString(name, json);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(value);
            } catch (NumberFormatException e2) {
                return defaultValue;
            }
        }
    }

    /** The field as an int; 0 when it is absent or not a number. */
    public static int getIntField(String name, JsonObject json) {
        return (int) getLong(name, json, 0L);
    }

    public static JsonObject getObject(String name, JsonObject json) {
        JsonElement element = json.get(name);
        return element instanceof JsonObject ? (JsonObject) element : null;
    }

    public static JsonArray getArray(String name, JsonObject json) {
        JsonElement element = json.get(name);
        return element instanceof JsonArray ? (JsonArray) element : null;
    }

    /** The field's elements; empty when it is not an array. */
    public static List getArrayField(String name, JsonObject json) {
        JsonArray array = getArray(name, json);
        return array != null ? new ArrayList<JsonElement>(array) : new ArrayList<JsonElement>();
    }

    /** The objects among the field's elements, in order. */
    public static List objectArray(String name, JsonObject json) {
        List<JsonObject> objects = new ArrayList<>();
        JsonArray array = getArray(name, json);
        if (array != null) {
            for (JsonElement element : array) {
                if (element instanceof JsonObject) {
                    objects.add((JsonObject) element);
                }
            }
        }
        return objects;
    }
}
