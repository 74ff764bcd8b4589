/*
 * A typed GraphQlNode over a JSON object; the null check runs after super(json).
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelO extends GraphQlNode implements GraphNode {
    public JsonModelO(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
