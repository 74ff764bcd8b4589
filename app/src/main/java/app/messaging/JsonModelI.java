/*
 * A JSON-backed GraphQlNode type that adds nothing beyond its constructor check.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelI extends GraphQlNode implements GraphNode {
    public JsonModelI(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
