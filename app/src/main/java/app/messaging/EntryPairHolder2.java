package app.messaging;

/**
 * Holds two LongPairEntry references, both null until callers assign them.
 */
public final class EntryPairHolder2 {
    public LongPairEntry first;
    public LongPairEntry second;
}
