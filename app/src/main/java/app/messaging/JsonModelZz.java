/*
 * Wraps a JSON object as a GraphQlNode and passes it to requireNotNull.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelZz extends GraphQlNode implements GraphNode {
    public JsonModelZz(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
