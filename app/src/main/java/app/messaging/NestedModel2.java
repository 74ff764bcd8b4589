/*
 * Wraps a non-null JSONObject as a BaseModel; getNested reinterprets the same JSON as an ImageRef9
 * for one accepted type id and gives null otherwise.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import org.json.JSONObject;

public final class NestedModel2 extends BaseModel implements JsonBackedModel {
    public NestedModel2(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }

    @NeverInline
    public ImageRef9 getNested() {
        // Only this type id carries the nested image reference
        if (BaseModel.getTypeId(this) != 549834224) {
            return null;
        }
        // The ImageRef9 is built from this model's own json, not from a child field.
        JSONObject object = json;
        return new ImageRef9(object);
    }
}
