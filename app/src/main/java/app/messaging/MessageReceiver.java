/*
 * Receives MessageSettings through onMessageReceived; one method, so a lambda fits.
 */
package app.messaging;

public interface MessageReceiver {
    void onMessageReceived(MessageSettings value);
}
