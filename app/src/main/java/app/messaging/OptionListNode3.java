/*
 * Connection-shaped list: getList3 returns the edges as OptionHolderNode instances, and
 * getListStatus returns the page info as an ActionTextNode carrying the end cursor and next-page
 * flag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class OptionListNode3 extends TreeJNI implements ListHolder32 {
    public OptionListNode3(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ImmutableList getList3() {
        return getEdgesList(-1451644407, OptionHolderNode.class);
    }

    @Override
    public StatusHolder32 getListStatus() {
        return (StatusHolder32) getPageInfoTree(ActionTextNode.class, 1125496911);
    }
}
