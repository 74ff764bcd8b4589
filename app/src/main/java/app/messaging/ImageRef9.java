/*
 * BaseModel over a JSONObject; NestedModel2.getNested builds one from its own json.
 */
package app.messaging;

import org.json.JSONObject;

public final class ImageRef9 extends BaseModel implements JsonBackedModel {
    public ImageRef9(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }
}
