/*
 * Keys a kotlinx JsonObject by a String and has the same shape as JsonKeyed.
 */
package app.messaging;

import kotlinx.serialization.json.JsonObject;

public final class JsonEntry {
    public String key;

    public JsonObject json;
}
