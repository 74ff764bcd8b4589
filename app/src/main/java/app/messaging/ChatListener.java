/*
 * Told of a chat text: the listener that a ListenerHolder keeps and that the draft dispatch hands
 * the text to.
 */
package app.messaging;

public interface ChatListener {
    void invoke(String text);
}
