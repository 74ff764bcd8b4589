/*
 * Returns the buttons as an ImmutableList built by getCachedTreeList, each element a
 * ButtonItemNode carrying text and a button.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ButtonListNode3 extends GraphQlTree implements ButtonListType {
    public ButtonListNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getButtons() {
        return getCachedTreeList(-2036433118, ButtonItemNode.class, 1749644118);
    }
}
