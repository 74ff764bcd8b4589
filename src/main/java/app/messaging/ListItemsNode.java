/*
 * Alternatives list; getCachedTreeList builds each element as a ListItemNode2, which in turn
 * exposes a primary item and a count.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ListItemsNode extends GraphQLTreeNode implements AlternativeList {
    public ListItemsNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getAlternatives() {
        return getCachedTreeList(-331534663, ListItemNode2.class, -1191907785);
    }
}
