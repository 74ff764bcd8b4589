/*
 * The model of a chat that a ModelHolder2 keeps.
 */
package app.messaging;

public class ChatModel {
}
