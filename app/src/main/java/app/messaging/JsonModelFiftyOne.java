/*
 * Holds a JSONObject through BaseModel, passing it through checkNotNull before super(object).
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelFiftyOne extends BaseModel implements JsonBackedModel {
    public JsonModelFiftyOne(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }
}
