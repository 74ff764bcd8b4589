/*
 * Wraps a JSONObject in a BaseModel, null-checking it before the super call.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelSixtyThree extends BaseModel implements JsonBackedModel {
    public JsonModelSixtyThree(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }
}
