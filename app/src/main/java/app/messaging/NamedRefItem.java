/*
 * Combines a raw list of ActionItem children with the node's own id; each ActionItem leads to an
 * ActionItemDetails holding the action fields.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class NamedRefItem extends GraphQLTreeNode implements ActionListHolder {
    public NamedRefItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getActionItems() {
        return getCachedTreeList(784486594, ActionItem.class, -1721422950);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
