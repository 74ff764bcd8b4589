/*
 * Pairs a long id with an int index; equality requires both to match, and the hash adds the index
 * to a hash derived from the id.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IndexedId extends DataClassSuper {
    public long id;
    public int index;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IndexedId) {
                IndexedId indexedId = (IndexedId) other;
                // Both fields are primitives compared with ==, so no helper is involved and none
                // of the comparisons can see null.
                if (this.id == indexedId.id && this.index == indexedId.index) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int idHash = AppointmentEventHelper.startLongHash(this.id);
        // Adds index without scaling, so for a fixed id an index of 5 yields a hash exactly 5
        // above the one for index 0.
        return this.index + idHash;
    }

    public IndexedId() {
        super(0);
    }
}
