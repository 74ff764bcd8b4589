/*
 * Holds a JSONObject through BaseModel, passing it through checkNotNull before super.
 */
package app.messaging;

import org.json.JSONObject;

public final class ItemData3 extends BaseModel implements JsonBackedModel {
    public ItemData3(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }
}
