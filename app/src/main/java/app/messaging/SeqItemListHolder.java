/*
 * Pairs a raw List of items with a SeqItem; both fields start null.
 */
package app.messaging;

import java.util.List;

public final class SeqItemListHolder {
    public List items;
    public SeqItem seqItem;
}
