/*
 * A typed GraphQlNode over a JSON object, with no accessors of its own.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelV extends GraphQlNode implements GraphNode {
    public JsonModelV(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
