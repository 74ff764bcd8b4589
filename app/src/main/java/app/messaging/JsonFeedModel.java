/*
 * GraphQL node backed by a JSON object. The not-null check on the object follows the super call,
 * which already has the object.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonFeedModel extends GraphQlNode implements GraphQlNodeMarker {
    public JsonFeedModel(JSONObject object) {
        super(object);
        Preconditions2.checkNotNull(object);
    }
}
