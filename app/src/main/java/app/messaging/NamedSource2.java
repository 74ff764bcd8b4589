/*
 * Pairs a DoubleScorer with a name; only the name passes Preconditions2.checkNotNull, and the
 * scorer is stored unchecked.
 */
package app.messaging;

/**
 * Named source
 */
public final class NamedSource2 {
    public final String name;
    public final DoubleScorer source;

    public NamedSource2(DoubleScorer src, String name) {
        Preconditions2.checkNotNull(name);
        this.name = name;
        this.source = src;
    }
}
