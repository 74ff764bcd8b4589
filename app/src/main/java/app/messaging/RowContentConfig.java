package app.messaging;

/**
 * The row content that FlagPair5 pairs with its enabled and visible flags.
 */
public final class RowContentConfig {
}
