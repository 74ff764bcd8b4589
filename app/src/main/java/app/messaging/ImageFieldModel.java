/*
 * BaseModel over a JSONObject; ImageModel6.getNested fetches its "image" field as this type.
 */
package app.messaging;

import org.json.JSONObject;

public final class ImageFieldModel extends BaseModel implements JsonBackedModel {
    public ImageFieldModel(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }
}
