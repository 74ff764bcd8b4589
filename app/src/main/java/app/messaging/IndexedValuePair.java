package app.messaging;

/**
 * Holds two IndexedValue3 references, both null by default.
 */
public final class IndexedValuePair {
    public IndexedValue3 first;
    public IndexedValue3 second;
}
