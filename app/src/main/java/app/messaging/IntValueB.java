/*
 * Holds one int as a BufferState2 value, equal to another IntValueB that holds the same int.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntValueB extends DataClassSuper implements BufferState2 {
    public int value;

    public IntValueB() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IntValueB) || this.value != ((IntValueB) obj).value) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the stored int unchanged as the hash, so equal values always hash alike and
        // different ints never collide.
        return this.value;
    }
}
