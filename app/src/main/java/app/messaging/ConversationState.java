/*
 * A state of a conversation; FoundPet is the one where a pet was found.
 */
package app.messaging;

public interface ConversationState {
}
