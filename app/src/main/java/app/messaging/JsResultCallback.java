/*
 * Callback pair made of a String message handler and a parameterless start hook.
 */
package app.messaging;

public interface JsResultCallback {
    void onMessage(String str);

    void onStart();
}
