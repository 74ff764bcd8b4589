/*
 * Holds a JSONObject through BaseModel, passing it through checkNotNull before super(object).
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelTwentyOne extends BaseModel implements JsonBackedModel {
    public JsonModelTwentyOne(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }
}
