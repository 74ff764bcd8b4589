/*
 * Lists SyncFieldNode entries, each of which exposes its own list of sync field values.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SyncFieldListNode extends GraphQlTree implements ItemListSource {

    public SyncFieldListNode(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * The elements are typed by ItemListProvider, which SyncFieldNode implements.
     */
    @Override
    public ImmutableList<? extends ItemListProvider> getItems() {
        return getCachedTreeList(1097546742, SyncFieldNode.class, -905568683);
    }
}
