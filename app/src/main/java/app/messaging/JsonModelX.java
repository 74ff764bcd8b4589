/*
 * A GraphQlNode over a JSON object; its constructor also hands json to requireNotNull.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelX extends GraphQlNode implements GraphNode {
    public JsonModelX(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
