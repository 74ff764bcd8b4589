/*
 * AttachmentList view whose only getter returns the cached list of ItemWrapperNode2 edges, each of
 * which leads to an IdentifiedNode5.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemsNode2 extends GraphQlTree implements AttachmentList {
    public ItemsNode2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ImmutableList getAttachments() {
        return getCachedTreeList(-991808881, ItemWrapperNode2.class, -261529357);
    }
}
