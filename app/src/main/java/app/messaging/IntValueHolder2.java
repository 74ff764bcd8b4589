/*
 * Holds one int with value equality; two holders are equal exactly when their ints match, and the
 * hash follows.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntValueHolder2 extends DataClassSuper {
    public int value;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IntValueHolder2) && this.value == ((IntValueHolder2) obj).value;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the int itself, so a value of 7 hashes to 7 and equal values always hash
        // alike.
        return this.value;
    }

    public IntValueHolder2() {
        super(0);
    }
}
