/*
 * A JSON-backed GraphQlNode; json goes to requireNotNull after super(json) runs.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelU extends GraphQlNode implements GraphNode {
    public JsonModelU(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
