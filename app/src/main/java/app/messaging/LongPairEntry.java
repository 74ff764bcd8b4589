package app.messaging;

/**
 * An entry that EntryPairHolder2 keeps two of.
 */
public final class LongPairEntry {
}
