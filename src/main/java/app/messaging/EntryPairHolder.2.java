package app.messaging;

/**
 * Holds two LongPairEntry references, both null until callers assign them.
 */
public final class EntryPairHolder {
    public LongPairEntry first;
    public LongPairEntry second;
}
