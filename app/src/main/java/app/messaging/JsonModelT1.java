/*
 * A JSON-backed node type; the constructor hands json to Preconditions2.requireNotNull.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelT1 extends GraphQlNode implements GraphNode {
    public JsonModelT1(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
