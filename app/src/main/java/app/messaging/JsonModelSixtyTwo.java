/*
 * Holds a JSONObject through BaseModel, passing it through checkNotNull before super(object).
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelSixtyTwo extends BaseModel implements JsonBackedModel {
    public JsonModelSixtyTwo(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }
}
