/*
 * The controller of a chat screen, which the chat's composables read from a composition local;
 * ChatControllerHolder keeps one.
 */
package app.messaging;

public class ChatController {
}
