/*
 * Handles a JSONObject together with its WebViewResultSource, and may let a JSONException
 * propagate to callers.
 */
package app.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public interface PageMessageListener {
    void handleJson(WebViewResultSource webViewResultSource, JSONObject jSONObject) throws JSONException;

    default void onMessage(WebViewResultSource source, JSONObject message) {
    }
}
