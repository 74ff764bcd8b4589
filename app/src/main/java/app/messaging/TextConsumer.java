/*
 * Callback contract that receives a single String and returns nothing.
 */
package app.messaging;

public interface TextConsumer {
    void onTextReceived(String text);
}
