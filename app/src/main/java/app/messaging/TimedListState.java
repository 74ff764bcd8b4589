/*
 * Pairs a long with a list as one value; equals compares the long first, so the lists are compared
 * only when the longs match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class TimedListState extends DataClassSuper {
    public long A00;
    public List A01;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TimedListState) && this.A00 == ((TimedListState) obj).A00 && Equality.areEqual(this.A01, ((TimedListState) obj).A01);
        }
        return true;
    }

    public int hashCode() {
        // The long is hashed first and the list is folded in after, covering the same two fields
        // that equals compares.
        return CoroutineErrors.finishHash(this.A01, LongHashes.hashOf(this.A00));
    }

    public TimedListState() {
        super(0);
    }
}
