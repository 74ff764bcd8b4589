/*
 * Wraps a JSONObject in a BaseModel, null-checking it before super.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelTen extends BaseModel implements JsonBackedModel {
    public JsonModelTen(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }
}
