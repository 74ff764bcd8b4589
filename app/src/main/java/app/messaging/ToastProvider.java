/*
 * Shows a ToastMessage to the user; the app hands one out under service id 49262.
 */
package app.messaging;

public interface ToastProvider {
    void show(ToastMessage message);
}
