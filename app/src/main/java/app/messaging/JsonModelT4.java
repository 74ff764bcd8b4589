/*
 * A JSON-backed GraphQlNode type that adds nothing beyond its constructor check.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelT4 extends GraphQlNode implements GraphNode {
    public JsonModelT4(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
