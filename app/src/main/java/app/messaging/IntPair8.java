package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Holds two ints that are compared exactly and hashed as value1 * 31 + value2.
 */
public final class IntPair8 extends DataClassSuper {
    public int value1;
    public int value2;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IntPair8)) return false;
        IntPair8 other = (IntPair8) obj;
        return this.value1 == other.value1 && this.value2 == other.value2;
    }

    @Override
    public int hashCode() {
        // Example: (2, 5) gives 67. (0, 31) and (1, 0) both give 31, and only equals separates
        // them; overflow wraps.
        return this.value1 * 31 + this.value2;
    }

    public IntPair8() {
        super(0);
    }
}
