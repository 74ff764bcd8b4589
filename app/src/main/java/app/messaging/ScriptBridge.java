/*
 * Declares a bridge to a script runtime: evaluating scripts, invoking functions with a callback
 * id, dispatching events, managing listeners, lifecycle and touch handling.
 */
package app.messaging;

import android.view.View;

import org.json.JSONObject;

public interface ScriptBridge {
    void evaluate(String script);
    void invokeJs(String script, String callbackId, String functionName);
    void dispatchEvent(String eventName, Object eventData);
    void addListener(ScriptListener listener);
    void notifyListener(ScriptListener listener, Object data);
    void destroy();
    void onPause();
    void onResume();
    void setOnTouchListener(View.OnTouchListener listener);

    static void emitEvent(ScriptBridge bridge, String eventName) {
        // Sends an empty JSONObject rather than null, so the event always carries a data object.
        JSONObject emptyData = new JSONObject();
        bridge.dispatchEvent(eventName, emptyData);
    }

    static void emitError(ScriptBridge bridge, String script, String errorMessage) {
        // Passes errorMessage in the callbackId position and "CLIENT_ERROR" in the functionName
        // position of invokeJs.
        bridge.invokeJs(script, errorMessage, "CLIENT_ERROR");
    }
}
