/*
 * Has the same layout as JsonEntry: a String key and a kotlinx JsonObject.
 */
package app.messaging;

import kotlinx.serialization.json.JsonObject;

public final class JsonKeyed {
    public String key;

    public JsonObject json;
}
