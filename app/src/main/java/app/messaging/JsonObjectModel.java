/*
 * Wraps a JSONObject as a GraphQlNode; Java requires super(object) first, so the null check runs
 * only after the base constructor.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonObjectModel extends GraphQlNode implements CommunityTopicsModel {
    public JsonObjectModel(JSONObject object) {
        super(object);
        Preconditions2.checkNotNull(object);
    }
}
