/*
 * A typed GraphQlNode over a JSON object; the null check runs after super(json).
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelG extends GraphQlNode implements GraphNode {
    public JsonModelG(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
