/*
 * Titled list of SizeNode10 items read with getTreeListByField; EventNode4 returns this node as
 * its host.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagListNode8 extends GraphQlTree implements SpanListParent {
    public TagListNode8(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getTitle() {
        return getTitleValue();
    }

    @Override
    public final ImmutableList getTagItems() {
        return getTreeListByField(-564069398, SizeNode10.class);
    }
}
