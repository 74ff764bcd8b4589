/*
 * Holds a message id, body, title and a JSONObject payload; equality needs all four to match, and
 * the hash is a plain base-31 polynomial over them.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import org.json.JSONObject;

public final class JsonMessage extends DataClassSuper {
    public String body;
    public String id;
    public JSONObject payload;
    public String title;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JsonMessage) {
                JsonMessage jsonMessage = (JsonMessage) other;
                // Compares id, body, title and then payload, so the payload comparison runs only
                // when all three strings agree.
                if (Preconditions2.areEqual(this.id, jsonMessage.id) && Preconditions2.areEqual(this.body, jsonMessage.body) && Preconditions2.areEqual(this.title, jsonMessage.title) && Preconditions2.areEqual(this.payload, jsonMessage.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each string hash comes from MiscUtils.hashCodeOrZero and is weighted by its position in
        // the order id, body, title.
        int idHash = MiscUtils.hashCodeOrZero(this.id);
        int bodyHash = (idHash * 31) + MiscUtils.hashCodeOrZero(this.body);
        int titleHash = (bodyHash * 31) + MiscUtils.hashCodeOrZero(this.title);
        // With field hashes 1, 2, 3 and 4 the steps give 33, then 1026, then 1026*31 + 4 = 31810.
        return (titleHash * 31) + ProviderFactory.nullableHash(this.payload);
    }

    public JsonMessage() {
        super(0);
    }
}
