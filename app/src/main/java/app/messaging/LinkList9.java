/*
 * Reads the list of LinkEntry children through readTreeListOf, passing the key before the class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LinkList9 extends GraphQlTree implements LinkListLike {
    public LinkList9(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getLinkEntries() {
        return readTreeListOf(-1842749426, LinkEntry.class);
    }
}
