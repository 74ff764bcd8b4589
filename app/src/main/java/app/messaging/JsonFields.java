package app.messaging;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads of named fields of JSON objects.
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
}
