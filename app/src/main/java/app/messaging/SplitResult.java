/*
 * Holds two ints compared field by field, hashed as A01 * 31 + A00.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SplitResult extends DataClassSuper {
    public int A00;
    public int A01;

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof SplitResult) && this.A00 == ((SplitResult) obj).A00 && this.A01 == ((SplitResult) obj).A01);
    }

    public int hashCode() {
        // For A00 = 2 and A01 = 3 the hash is 3 * 31 + 2 = 95; large values wrap on int overflow
        // without error.
        return (this.A01 * 31) + this.A00;
    }

    public SplitResult() {
        super(0);
    }
}
