/*
 * A JSON-backed node type with only the shared GraphQlNode behaviour and a null check.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelY extends GraphQlNode implements GraphNode {
    public JsonModelY(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
