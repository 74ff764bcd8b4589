/*
 * An action in a chat, as ActionHolder2 keeps it.
 */
package app.messaging;

public class ChatAction {
}
