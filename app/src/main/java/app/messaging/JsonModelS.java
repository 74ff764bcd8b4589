/*
 * A JSON-backed node type; the constructor hands json to Preconditions2.requireNotNull.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelS extends GraphQlNode implements GraphNode {
    public JsonModelS(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
