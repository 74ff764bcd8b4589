/*
 * Wraps a JSONObject in a BaseModel, null-checking it before the super call.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelOne extends BaseModel implements JsonBackedModel {
    public JsonModelOne(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }
}
