/*
 * Holds two ints that are compared and hashed as an ordered pair.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntPair10 extends DataClassSuper {
    /**
     * second is declared before first, but equals and hashCode both treat first as the leading
     * field.
     */
    public int second;
    public int first;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IntPair10) && this.first == ((IntPair10) obj).first && this.second == ((IntPair10) obj).second;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // first=2 and second=5 hash to 2*31+5 = 67, while the swapped pair gives 5*31+2 = 157; int
        // arithmetic wraps on overflow.
        return (this.first * 31) + this.second;
    }

    public IntPair10() {
        super(0);
    }
}
