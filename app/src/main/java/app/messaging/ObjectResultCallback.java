/*
 * Callback interface delivering one untyped result object to its implementer.
 */
package app.messaging;

public interface ObjectResultCallback {
    void onResult(Object obj);
}
