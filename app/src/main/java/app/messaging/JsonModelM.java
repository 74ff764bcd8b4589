/*
 * A JSON-backed node type; the constructor hands json to Preconditions2.requireNotNull.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelM extends GraphQlNode implements GraphNode {
    public JsonModelM(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
