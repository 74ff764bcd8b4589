/*
 * One parsed JSON value: an object, an array or a plain value. getObject reads a member that is
 * itself an object.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonValue {
    public final Object value;

    public JsonValue(Object value) {
        this.value = value;
    }

    /** The member name of this object when it is an object too; null otherwise. */
    public JsonValue getObject(String name) {
        if (this.value instanceof JSONObject) {
            Object member = ((JSONObject) this.value).opt(name);
            if (member instanceof JSONObject) {
                return new JsonValue(member);
            }
        }
        return null;
    }
}
