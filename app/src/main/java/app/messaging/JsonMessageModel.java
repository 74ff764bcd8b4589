/*
 * Graph node backed by a JSONObject; beyond what GraphQlNode does, it only rejects a null object
 * before construction.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonMessageModel extends GraphQlNode implements GraphQlNodeMarker {
    public JsonMessageModel(JSONObject jSONObject) {
        super(checkedJson(jSONObject));
    }

    // Runs the null check before the superclass constructor sees the object.
    private static JSONObject checkedJson(JSONObject jSONObject) {
        NullChecks.checkNotNull(jSONObject);
        return jSONObject;
    }
}
