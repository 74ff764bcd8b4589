/*
 * Parameterless void callback contract exposing only onReset to implementers.
 */
package app.messaging;

public interface ResetListener2 {
    void onReset();
}
