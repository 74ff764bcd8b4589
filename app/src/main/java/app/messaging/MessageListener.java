/*
 * Receives MessageSettings through onMessage; single method, lambda-compatible.
 */
package app.messaging;

public interface MessageListener {
    void onMessage(MessageSettings value);
}
