/*
 * The result set of a TempMessageReactionListModel.
 */
package app.messaging;

public interface ReactionWrapper {
}
