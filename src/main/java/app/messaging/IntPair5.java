/*
 * Immutable pair of ints with value equality.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntPair5 extends DataClassSuper {
    public final int first;
    public final int second;

    public IntPair5(int i, int i2) {
        super(0);
        this.first = i;
        this.second = i2;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof IntPair5) && this.first == ((IntPair5) obj).first && this.second == ((IntPair5) obj).second);
    }

    public int hashCode() {
        // For example, (2, 5) hashes to 2 * 31 + 5 = 67.
        return (this.first * 31) + this.second;
    }

    public String toString() {
        // The first value is zero-padded to eight hex digits and the second is unpadded, so (255,
        // 16) prints 000000ff-0-10.
        return String.format("%08x-0-%x", ContextUtil.arrayOf(Integer.valueOf(this.first), Integer.valueOf(this.second)));
    }
}
