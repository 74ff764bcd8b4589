/*
 * Exposes a GraphQlTree node as LinkList3, returning its links as a list of LinkItem nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LinkList2 extends GraphQlTree implements LinkList3 {

    public LinkList2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getLinks() {
        return getCachedTreeList(109620734, LinkItem.class, 579946302);
    }
}
