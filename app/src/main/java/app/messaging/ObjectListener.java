/*
 * Untyped single-object callback; implementers cast the Object themselves.
 */
package app.messaging;

public interface ObjectListener {
    void onObject(Object obj);
}
