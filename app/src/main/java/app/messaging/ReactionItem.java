/*
 * The reaction that a CallbackHolder7 is kept for. Only the type is used so far; its fields come
 * with the files that read them.
 */
package app.messaging;

public final class ReactionItem {
}
