package app.messaging;

/**
 * An entry that EmbBFlag pairs with its flag.
 */
public final class FlaggedEntry {
}
