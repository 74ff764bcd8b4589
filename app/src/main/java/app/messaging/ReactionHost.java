/*
 * The host of a message's reactions, as the reaction holders and senders keep it.
 */
package app.messaging;

public class ReactionHost {
}
