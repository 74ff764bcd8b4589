package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Holds a primary and secondary string. Instances are equal when both strings match, and they are
 * hashed with the 31-multiplier pattern.
 */
public final class PrimarySecondary2 extends DataClassSuper {
    public String primary;
    public String secondary;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PrimarySecondary2)) return false;
        PrimarySecondary2 other = (PrimarySecondary2) obj;
        return Preconditions2.areEqual(this.primary, other.primary)
                && Preconditions2.areEqual(this.secondary, other.secondary);
    }

    @Override
    public int hashCode() {
        int primaryHash = MiscUtils.hashCodeOrZero(this.primary);
        // Example: if primary hashes to 3 and secondary to 4, the result is 3 * 31 + 4 = 97. Int
        // overflow wraps silently.
        return primaryHash * 31 + MessagingHelpers2.safeHash(this.secondary);
    }

    public PrimarySecondary2() {
        super(0);
    }
}
