/*
 * Decoding error carrying an index, a cause holder and either a list of items or a single item.
 * The list constructor takes its variant from the caller. The single-item constructor always sets
 * variant 2 and stores the item in the same items field.
 */
package app.messaging;

import java.util.List;

public final class CollectionException extends ProtoError {
    public final int variant;
    public final Object cause;
    public final Object items;
    public final int index;

    public CollectionException(String msg, List items2, ArrayHolder2 cause2, int index2, int variant2) {
        super(msg);
        this.variant = variant2;
        this.cause = cause2;
        this.index = index2;
        this.items = items2;
    }

    public CollectionException(String msg, ItemHolder item, ArrayHolder2 cause2, int index2) {
        super(msg);
        this.variant = 2;
        this.cause = cause2;
        this.index = index2;
        this.items = item;
    }
}
