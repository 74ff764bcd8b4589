/*
 * A JSON-backed GraphQlNode type that adds nothing beyond its constructor check.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelB extends GraphQlNode implements GraphNode {
    public JsonModelB(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
