/*
 * Mutable pair of ints whose equality and hash both cover the two fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntPair11 extends DataClassSuper {
    public int first;
    public int second;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IntPair11) && this.first == ((IntPair11) obj).first && this.second == ((IntPair11) obj).second;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Polynomial hash that wraps silently on overflow; for first=2 and second=5 the result is
        // 2*31+5=67.
        return (this.first * 31) + this.second;
    }

    public IntPair11() {
        super(0);
    }
}
