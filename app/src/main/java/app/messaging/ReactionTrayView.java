/*
 * The tray of reactions shown over a message, as ReactionTrayViewHolder keeps it.
 */
package app.messaging;

public class ReactionTrayView {
}
