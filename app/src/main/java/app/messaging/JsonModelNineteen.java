/*
 * Wraps a JSONObject in a BaseModel, null-checking it before the super call.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelNineteen extends BaseModel implements JsonBackedModel {
    public JsonModelNineteen(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }
}
