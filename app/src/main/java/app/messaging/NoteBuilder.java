package app.messaging;

import java.util.Collection;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills a JSON object key by key (a note's, a message's or a log event's fields); subclasses name
 * what the object is. Each put writes one key; a null value leaves the key out. Enums are written
 * by name, another builder as its object and a collection as an array.
 */
public class NoteBuilder {
    public final JSONObject json;

    public NoteBuilder() {
        this(new JSONObject());
    }

    public NoteBuilder(JSONObject json) {
        this.json = json;
    }

    /** Takes the iterator's next entry and adds it to array. */
    public static void drain(Iterator iterator, JSONArray array) {
        array.put(toJson(iterator.next()));
    }

    private static Object toJson(Object value) {
        if (value instanceof NoteBuilder) {
            return ((NoteBuilder) value).json;
        }
        if (value instanceof Enum) {
            return ((Enum) value).name();
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection) value) {
                array.put(toJson(item));
            }
            return array;
        }
        return value;
    }

    public void put(String key, Object value) {
        try {
            json.put(key, toJson(value));
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void addString(String key, String value) {
        put(key, value);
    }

    public void putBoolean(String key, Boolean value) {
        put(key, value);
    }

    public void addBoolean(String key, boolean value) {
        put(key, value);
    }

    public void putInt(String key, Integer value) {
        put(key, value);
    }

    public void putInteger(String key, Integer value) {
        put(key, value);
    }

    public void putLong(String key, Long value) {
        put(key, value);
    }

    public void putValue(String key, Object value) {
        put(key, value);
    }

    public void putList(String key, Collection values) {
        put(key, values);
    }

    public void putType(Enum value, String key) {
        put(key, value);
    }

    public void addEnum(Enum value, String key) {
        put(key, value);
    }
}
