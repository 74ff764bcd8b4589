/*
 * Five longs that are equal only when all of them match, with a hash built by chaining every
 * field.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FiveLongs extends DataClassSuper {
    public long second;
    public long first;
    public long fifth;
    public long third;
    public long fourth;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Comparison begins with fifth and third; the order only affects where evaluation
            // stops.
            return (obj instanceof FiveLongs) && this.fifth == ((FiveLongs) obj).fifth && this.third == ((FiveLongs) obj).third && this.second == ((FiveLongs) obj).second && this.first == ((FiveLongs) obj).first && this.fourth == ((FiveLongs) obj).fourth;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // fifth seeds the chain, third, second and first are mixed in with mixLong, and fourth
        // goes through mixFinalLong last.
        return SeededHashes.mixFinalLong(this.fourth, SeededHashes.mixLong(this.first, SeededHashes.mixLong(this.second, SeededHashes.mixLong(this.third, SeededHashes.longHash(this.fifth)))));
    }

    public FiveLongs() {
        super(0);
    }
}
