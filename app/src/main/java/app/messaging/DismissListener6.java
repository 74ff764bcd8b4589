/*
 * Parameterless, void callback contract whose single method is onDismissed.
 */
package app.messaging;

public interface DismissListener6 {
    void onDismissed();
}
