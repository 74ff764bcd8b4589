/*
 * Wraps a JSON object as a GraphQlNode and passes it to requireNotNull.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelW extends GraphQlNode implements GraphNode {
    public JsonModelW(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
