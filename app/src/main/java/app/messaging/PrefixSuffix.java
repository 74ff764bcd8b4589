package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Holds a prefix and suffix string that are compared pairwise. The hash adds the two field hashes
 * together.
 */
public final class PrefixSuffix extends DataClassSuper {
    public String prefix;
    public String suffix;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PrefixSuffix)) return false;
        PrefixSuffix other = (PrefixSuffix) obj;
        return Preconditions2.areEqual(this.prefix, other.prefix)
                && Preconditions2.areEqual(this.suffix, other.suffix);
    }

    @Override
    public int hashCode() {
        int prefixHash = CoroutineUtils.nullableHash(this.prefix);
        // This is a sum rather than multiply-and-add, so a prefix hashing to 10 with a suffix
        // hashing to 5 lands on 15, and so does the reverse pair. equals still tells them apart.
        return prefixHash + MiscUtils.hashCodeOrZero(this.suffix);
    }

    public PrefixSuffix() {
        super(0);
    }
}
