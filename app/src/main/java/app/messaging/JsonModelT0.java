/*
 * A GraphQlNode over a JSON object, with no accessors of its own.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelT0 extends GraphQlNode implements GraphNode {
    public JsonModelT0(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
