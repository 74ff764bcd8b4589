/*
 * Holds a JSONObject through BaseModel, passing it through checkNotNull before super(object).
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelNine extends BaseModel implements JsonBackedModel {
    public JsonModelNine(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }
}
