/*
 * No-argument void callback; one abstract method, lambda-friendly.
 */
package app.messaging;

public interface DismissedListener {
    void onDismissed();
}
