/*
 * Attaches a kotlinx JsonObject to two long values named start and end.
 */
package app.messaging;

import kotlinx.serialization.json.JsonObject;

public final class JsonTimed {
    public long start;

    public long end;

    public JsonObject json;
}
