/*
 * A GraphQlNode over a JSON object, with no accessors of its own.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelT6 extends GraphQlNode implements GraphNode {
    public JsonModelT6(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
