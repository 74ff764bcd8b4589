/*
 * Holds a JSONObject through BaseModel, passing it through checkNotNull before super.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelSix extends BaseModel implements JsonBackedModel {
    public JsonModelSix(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }
}
