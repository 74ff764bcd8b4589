/*
 * A GraphQlNode over a JSON object, with no accessors of its own.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelL extends GraphQlNode implements GraphNode {
    public JsonModelL(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
