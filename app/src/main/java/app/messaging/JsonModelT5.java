/*
 * Wraps a JSON object as a GraphQlNode and passes it to requireNotNull.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelT5 extends GraphQlNode implements GraphNode {
    public JsonModelT5(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
