/*
 * Exposes a list of action items, each built as an ActionItemNode with type tag -110891274, which
 * in turn yields an ActionItem7.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ActionItemList extends GraphQLTreeNode implements TypedRefListType {
    public ActionItemList(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public ImmutableList getActionItems() {
        return getCachedTreeList(-1591573360, ActionItemNode.class, -110891274);
    }
}
