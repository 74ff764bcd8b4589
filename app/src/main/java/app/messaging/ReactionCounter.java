package app.messaging;

/**
 * Counts the reactions of a reaction state.
 */
public interface ReactionCounter {
}
