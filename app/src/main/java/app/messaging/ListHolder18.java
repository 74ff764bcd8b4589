/*
 * Pairs a list header with a list of items; equals compares items before header, and the hash
 * folds them in that same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListHolder18 extends DataClassSuper {
    public ListHeader header;
    public List items;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ListHolder18) && ObjectChecks.areEqual(this.items, ((ListHolder18) obj).items) && ObjectChecks.areEqual(this.header, ((ListHolder18) obj).header);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Items start the hash and header is folded in second, mirroring the order used by equals.
        int itemsHash = HashHelpers.hashHead(this.items);
        return HashHelpers.hashTail(this.header, itemsHash);
    }

    public ListHolder18() {
        super(0);
    }
}
