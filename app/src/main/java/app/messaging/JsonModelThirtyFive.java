/*
 * BaseModel over a given JSONObject; Preconditions2.checkNotNull runs on it before super.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelThirtyFive extends BaseModel implements JsonBackedModel {
    public JsonModelThirtyFive(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }
}
