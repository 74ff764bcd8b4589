/*
 * Wraps a JSONObject in a BaseModel, null-checking it before the super call.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelTwentyEight extends BaseModel implements JsonBackedModel {
    public JsonModelTwentyEight(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }
}
