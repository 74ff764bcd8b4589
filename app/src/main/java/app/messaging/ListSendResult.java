/*
 * Send result that wraps a non-null immutable list of outgoing items unchanged.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ListSendResult implements SendResult {
    public final ImmutableList items;

    public ListSendResult(ImmutableList list) {
        // A null list fails here, so items is never null after construction.
        Preconditions2.checkNotNull(list);
        this.items = list;
    }
}
