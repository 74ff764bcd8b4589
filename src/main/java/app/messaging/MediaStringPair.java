/*
 * Pairs a ParsedBundle source with a label; equality compares source first and then label, both
 * through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MediaStringPair extends DataClassSuper {

    public ParsedBundle source;

    public String label;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof MediaStringPair &&
                Preconditions2.areEqual(this.source, ((MediaStringPair) other).source) &&
                Preconditions2.areEqual(this.label, ((MediaStringPair) other).label));
    }

    @Override
    public int hashCode() {
        // objectHash(source) gives the seed, and hashWithSeed folds label into it, keeping the
        // hash tied to the two fields that equals reads.
        return MessagingHelpers2.hashWithSeed(this.label,
                                              CoroutineUtils.objectHash(this.source));
    }

    public MediaStringPair() {
        super(0);
    }
}
