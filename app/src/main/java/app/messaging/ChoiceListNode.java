/*
 * ChoiceList view whose getter returns the uncached list of ReinterpretedNode2 edges, each of
 * which leads to an ExtendedNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ChoiceListNode extends GraphQlTree implements ChoiceList {
    public ChoiceListNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ImmutableList getChoices() {
        return getTreeList(1525703364, ReinterpretedNode2.class);
    }
}
