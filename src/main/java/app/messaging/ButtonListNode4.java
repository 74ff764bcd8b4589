/*
 * Holds a list of TimelineContextItem entries read through the with-type list lookup; the list is
 * returned raw.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ButtonListNode4 extends GraphQLTreeNode implements ButtonListNode4Interface {
    public ButtonListNode4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getButtons() {
        return super.getWithTypeList(1437265851, TimelineContextItem.class);
    }
}
