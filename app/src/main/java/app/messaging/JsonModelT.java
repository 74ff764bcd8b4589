/*
 * Wraps a JSON object as a GraphQlNode, with a Preconditions2.requireNotNull check.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelT extends GraphQlNode implements GraphNode {
    public JsonModelT(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
