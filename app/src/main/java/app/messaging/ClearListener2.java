/*
 * Parameterless void callback with exactly one abstract method.
 */
package app.messaging;

public interface ClearListener2 {
    void onClear();
}
