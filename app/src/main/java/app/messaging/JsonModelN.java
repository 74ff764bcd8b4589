/*
 * Wraps a JSON object as a GraphQlNode, with a Preconditions2.requireNotNull check.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelN extends GraphQlNode implements GraphNode {
    public JsonModelN(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
