/*
 * Notified with two int sizes when they change; one method, lambda-friendly.
 */
package app.messaging;

public interface SizeListener {
    void onSizeChanged(int value, int other);
}
