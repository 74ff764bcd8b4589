/*
 * Immutable pairing of a JSON object with a boxed integer code that may be null.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonPayload {

    public final JSONObject payload;
    public final Integer code;

    public JsonPayload(Integer code, JSONObject payload) {
        this.payload = payload;
        this.code = code;
    }
}
