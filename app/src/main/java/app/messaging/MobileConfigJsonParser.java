package app.messaging;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a config string into a JSONObject. It returns null for an empty string, for "{}", or for
 * text that fails JSON parsing, in which case a warning is logged.
 */
public abstract class MobileConfigJsonParser {
    public static final JSONObject parseJson(String str) {
        if (str.length() == 0 || "{}".equals(str)) {
            return null;
        }
        try {
            return CoroutineUtils.newJSONObject(str);
        } catch (Exception e) {
            if (!(e instanceof JSONException)) {
                // Exceptions other than JSONException are rethrown, and a null str throws at
                // length() before any parsing.
                throw e;
            }
            Log.w("GarvoriaPrebundledExperimentation", "Unable to decode MobileConfig as JSON", e);
            return null;
        }
    }
}
