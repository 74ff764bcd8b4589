/*
 * Callback pair made of a String message handler and a parameterless start hook.
 */
package app.messaging;

/**
 * Each implementer gives the members it handles; the others do nothing.
 */
public interface JsResultCallback {
    void onMessage(String str);
    default void onResult(String str) { }

    void onStart();

    default void onFailure() { }
}
