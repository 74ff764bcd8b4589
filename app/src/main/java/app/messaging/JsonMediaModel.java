/*
 * JSON-backed GraphQL node. The object is passed to the superclass before the not-null check runs.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonMediaModel extends GraphQlNode implements GraphQlNodeMarker {
    public JsonMediaModel(JSONObject object) {
        super(object);
        Preconditions2.checkNotNull(object);
    }
}
