/*
 * Where a reaction or story reply was made, carried with it as its logging params: rows and
 * sections of the close-friends feed keep one, the thread repository and feed navigator take one
 * when a reaction opens, and ReplySender finds the reply target from it.
 */
package app.messaging;

public interface ReactionContext {
}
