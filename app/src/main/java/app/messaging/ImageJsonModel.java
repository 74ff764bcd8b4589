/*
 * BaseModel over a JSONObject: the image that ImageModel6.getNested reads from its "image" field.
 */
package app.messaging;

import org.json.JSONObject;

public final class ImageJsonModel extends BaseModel implements JsonBackedModel {
    public ImageJsonModel(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }
}
