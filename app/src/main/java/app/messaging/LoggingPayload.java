/*
 * A logging payload as JSON: the thing the action was done to (its target_type and target_id)
 * and named parameter blocks, each as a nested object.
 */
package app.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoggingPayload {
    public final JSONObject json = new JSONObject();

    public LoggingPayload(int i) {
    }

    public void putSource(ActionSource2 source, String id) {
        put("target_type", source.getValue());
        put("target_id", id);
    }

    public void putParams(LogParams2 params, String key) {
        put(key, params == null ? null : params.toJson());
    }

    private void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
