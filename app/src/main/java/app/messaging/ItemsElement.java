/*
 * Wraps a JSONObject in a BaseModel, null-checking it before super.
 */
package app.messaging;

import org.json.JSONObject;

public final class ItemsElement extends BaseModel implements JsonBackedModel {
    public ItemsElement(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }
}
