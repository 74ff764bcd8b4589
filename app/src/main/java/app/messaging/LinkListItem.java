/*
 * Exposes a raw list of UrlItemHolder nodes read by one key; LinkListItemWrapper holds this list
 * as its nullable child.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LinkListItem extends GraphQLTreeNode implements LinkListSource {
    public LinkListItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getLinkList() {
        return getCachedNodeList(-1592550466, UrlItemHolder.class);
    }
}
