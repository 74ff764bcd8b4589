/*
 * Callback pair made of a String message handler and a parameterless start hook.
 */
package app.messaging;

/**
 * Each implementer gives the members it handles; the others do nothing.
 */
public interface JsResultCallback {
    default void onMessage(String str) { onResult(str); }
    default void onResult(String str) { }

    default void onStart() { }

    default void onFailure() { }
}
