/*
 * BaseModel over a given JSONObject; Preconditions2.checkNotNull runs on it first.
 */
package app.messaging;

import org.json.JSONObject;

public final class LatexElement extends BaseModel implements JsonBackedModel {
    public LatexElement(JSONObject object) {
        Preconditions2.checkNotNull(object);
        super(object);
    }
}
