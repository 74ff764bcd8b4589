/*
 * BaseModel over a given JSONObject; Preconditions2.checkNotNull runs on it before super.
 */
package app.messaging;

import org.json.JSONObject;

public final class ItemWrapperNode4 extends BaseModel implements JsonBackedModel {
    public ItemWrapperNode4(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }
}
