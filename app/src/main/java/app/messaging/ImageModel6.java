/*
 * Wraps a non-null JSONObject as a BaseModel; getNested looks up the "image" field as an
 * ImageFieldModel and rewraps that model's JSON as an ImageJsonModel.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import org.json.JSONObject;

public final class ImageModel6 extends BaseModel implements JsonBackedModel {
    public ImageModel6(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }

    @NeverInline
    public ImageJsonModel getNested() {
        BaseModel imageModel = getModel(ImageFieldModel.class, "image");
        // A missing "image" field makes getModel return null, and getNested passes that null on.
        if (imageModel != null) {
            JSONObject object = imageModel.json;
            return new ImageJsonModel(object);
        }
        return null;
    }
}
