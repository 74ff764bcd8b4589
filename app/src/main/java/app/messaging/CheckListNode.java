/*
 * Lists CheckNode entries, typed by CheckHolder, built from one field of this node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CheckListNode extends GraphQlTree implements ListHolder6 {

    public CheckListNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public ImmutableList<? extends CheckHolder> getEntries() {
        return getCachedTreeList(1308496904, CheckNode.class, 326625998);
    }
}
