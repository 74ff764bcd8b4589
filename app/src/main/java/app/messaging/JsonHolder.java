/*
 * Pairs a JSONObject with a long timestamp that defaults to 0.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonHolder {
    public JSONObject json;
    public long timestamp;
}
