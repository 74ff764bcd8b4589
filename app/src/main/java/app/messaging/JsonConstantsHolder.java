/*
 * Holds one shared static JSONObject, which stays null until a caller assigns it.
 */
package app.messaging;

import org.json.JSONObject;

public abstract class JsonConstantsHolder {
    public static JSONObject defaultJson;
}
