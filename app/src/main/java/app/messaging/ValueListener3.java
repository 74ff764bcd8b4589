/*
 * Receives an untyped Object and a boolean in one method.
 */
package app.messaging;

public interface ValueListener3 {
    void onValueChanged(Object obj, boolean z);
}
