/*
 * Wraps a JSON object as a GraphQL node. The null check on the object runs only after the
 * superclass constructor has already received it.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonPayloadModel extends GraphQlNode implements GraphQlNodeMarker {
    public JsonPayloadModel(JSONObject object) {
        super(object);
        Preconditions2.checkNotNull(object);
    }
}
