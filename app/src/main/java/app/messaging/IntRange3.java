/*
 * Mutable start/end pair of ints with field-wise equality; nothing checks that start is at most
 * end.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntRange3 extends DataClassSuper {
    public int start;
    public int end;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IntRange3) && this.start == ((IntRange3) obj).start && this.end == ((IntRange3) obj).end;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For start=3 and end=10 the hash is 3*31+10=103.
        return (this.start * 31) + this.end;
    }

    public IntRange3() {
        super(0);
    }
}
