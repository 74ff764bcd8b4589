/*
 * Holds two strings as an ordered pair, so swapping first and second gives an instance that is not
 * equal to the original.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class Mapping extends DataClassSuper {
    public String first;
    public String second;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof Mapping) {
            Mapping other = (Mapping) obj;
            // first is compared only with first and second only with second, never across.
            return Preconditions2.areEqual(this.first, other.first) && Preconditions2.areEqual(this.second, other.second);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // first's hash is the seed, and hashWithSeed folds second in on top of it.
        return MessagingHelpers2.hashWithSeed(this.second, CoroutineUtils.hashCodeOrZero(this.first));
    }

    public Mapping() {
        super(0);
    }
}
