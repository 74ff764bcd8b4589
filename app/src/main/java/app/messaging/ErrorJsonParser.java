/*
 * Pulls selected values out of a JSON error payload and stores them as strings in a map. parseJson
 * turns text into a JSONObject or JSONArray. getPathValue walks a dotted key path through nested
 * objects, and asNonEmptyString reduces a scalar to text. The put methods combine these and write
 * an entry only when a usable value is found, so a missing key leaves the map without that entry
 * rather than mapping it to null. putErrors keeps only the component, field and reason members of
 * each entry under content.errors and stores the result as one JSON string.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorJsonParser {
    /**
     * Shared instance built through the int constructor; every method is static, so the instance
     * holds no state.
     */
    public static final ErrorJsonParser INSTANCE = new ErrorJsonParser(0);
    /**
     * Only these three keys are copied from each error object in putErrors, in this order.
     */
    public static final List ERROR_FIELDS = ProviderFactory.listOf("component", "field", "reason");

    public ErrorJsonParser() {
    }

    /**
     * Returns a JSONObject or JSONArray chosen by the first non-blank character, or null for any
     * other text or for malformed JSON, since JSONException is caught and dropped. The trimmed
     * copy only picks the branch; the untrimmed string is what gets parsed.
     */
    public static final Object parseJson(String str) {
        try {
            String obj = StringUtils.trim(str).toString();
            Preconditions2.checkNotNullExpression(obj);
            if (obj.startsWith("{")) {
                return CoroutineUtils.parseObject(str);
            }
            if (obj.startsWith("[")) {
                return new JSONArray(str);
            }
        } catch (JSONException e) {
        }
        return null;
    }

    /**
     * Walks obj one key at a time, e.g. "content.errors" reads opt("content") and then
     * opt("errors") on that result. Returns null as soon as an intermediate value is not a
     * JSONObject, or a key is missing or JSON null; arrays are never indexed into, but the final
     * value may be of any type.
     */
    public static final Object getPathValue(String str, Object obj) {
        Iterator it = StringUtils.split(str, new char[]{'.'}, 0).iterator();
        while (it.hasNext()) {
            String nextString = CollectionFactory.nextString(it);
            if (!(obj instanceof JSONObject)) {
                return null;
            }
            obj = ((JSONObject) obj).opt(nextString);
            if (obj == null || obj == JSONObject.NULL) {
                return null;
            }
        }
        return obj;
    }

    /**
     * Only strings, booleans and numbers yield text: an empty string gives null, booleans become
     * "1" or "0", and numbers use toString (an Integer 3 gives "3", a Double 2.5 gives "2.5");
     * objects, arrays and JSON null give null.
     */
    public static final String asNonEmptyString(Object obj) {
        if (obj == null || obj == JSONObject.NULL) {
            return null;
        }
        if (obj instanceof String) {
            return ((CharSequence) obj).length() == 0 ? null : (String) obj;
        } else if (obj instanceof Boolean) {
            return CollectionFactory.asBoolean(obj) ? "1" : "0";
        } else if (obj instanceof Number) {
            return obj.toString();
        } else {
            return null;
        }
    }

    // Adds the dotted path of every value that is not a non-empty object to the set.
    public static final void collectLeafPaths(ErrorJsonParser parser, Object obj, String str, Set set) {
        // Only a non-empty object is recursed into; an empty object, an array or a scalar counts
        // as a leaf. For {"a":{"b":1,"c":{}}} with prefix "" this adds "a.b" and "a.c".
        if (obj instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) obj;
            if (jsonObject.length() != 0) {
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String key = CollectionFactory.nextString(it);
                    String path;
                    // At the top level the key starts the path, so no leading dot is written.
                    if (str.length() == 0) {
                        path = key;
                    } else {
                        path = StringConcat.concat(str, ".", key);
                    }
                    Object value = jsonObject.opt(key);
                    Preconditions2.checkNotNullValue(path);
                    collectLeafPaths(parser, value, path, set);
                }
                return;
            }
        }
        // The root itself is never added, so a scalar or an empty object passed with an empty
        // prefix leaves the set unchanged.
        if (str.length() > 0) {
            set.add(str);
        }
    }

    @NeverInline
    public static final void putArrayLength(Object obj, String str, String str2, Map map) {
        // Stores the element count as text under key str, e.g. a three-element array becomes "3";
        // anything other than an array at the path writes nothing.
        Object pathValue = getPathValue(str2, obj);
        if (pathValue instanceof JSONArray) {
            map.put(str, String.valueOf(((JSONArray) pathValue).length()));
        }
    }

    @NeverInline
    public static final void putStringValue(Object obj, String str, String str2, Map map) {
        // Writes nothing when the path is missing or the value reduces to null, so any existing
        // entry for str is kept.
        String asNonEmptyString = asNonEmptyString(getPathValue(str2, obj));
        if (asNonEmptyString != null) {
            map.put(str, asNonEmptyString);
        }
    }

    public static final void putErrors(Object obj, Map map) throws JSONException {
        // An absent, non-array or empty content.errors value writes nothing.
        Object pathValue = getPathValue("content.errors", obj);
        if ((pathValue instanceof JSONArray) && ((JSONArray) pathValue).length() != 0) {
            JSONArray jSONArray2 = (JSONArray) pathValue;
            JSONArray jSONArray3 = new JSONArray();
            int i = 0;
            int length = jSONArray2.length();
            while (i < length) {
                Object opt = jSONArray2.opt(i);
                // Non-object entries are skipped, and an object with none of the three fields adds
                // no element, so the output can be shorter than the input.
                if (opt instanceof JSONObject) {
                    JSONObject obj2 = (JSONObject) opt;
                    if (obj2 != null) {
                        JSONObject newJsonObject = CollectionFactory.newJsonObject();
                        Iterator it = ERROR_FIELDS.iterator();
                        while (it.hasNext()) {
                            String nextString = CollectionFactory.nextString(it);
                            String asNonEmptyString = asNonEmptyString(obj2.opt(nextString));
                            if (asNonEmptyString != null) {
                                newJsonObject.put(nextString, asNonEmptyString);
                            }
                        }
                        if (newJsonObject.length() > 0) {
                            jSONArray3.put(newJsonObject);
                        }
                    }
                }
                i++;
            }
            // The key is written only when at least one reduced error remains, as a serialized
            // array such as [{"component":"x","field":"y"}].
            if (jSONArray3.length() != 0) {
                map.put("errors", jSONArray3.toString());
            }
        }
    }

    public ErrorJsonParser(int i) {
    }
}
