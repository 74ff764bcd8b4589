/*
 * Callback pair made of a String event handler and a parameterless resume hook.
 */
package app.messaging;

public interface JsChainedCallback {
    void onEvent(String str);

    void onResume();
}
