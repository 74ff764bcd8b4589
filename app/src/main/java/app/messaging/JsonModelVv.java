/*
 * A JSON-backed GraphQlNode type that adds nothing beyond its constructor check.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelVv extends GraphQlNode implements GraphNode {
    public JsonModelVv(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
