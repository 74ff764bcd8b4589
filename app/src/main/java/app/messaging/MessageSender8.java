/*
 * The sender of a thread summary; the summary compares it by reference only.
 */
package app.messaging;

public final class MessageSender8 {
}
