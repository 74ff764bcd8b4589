/*
 * Returns the actions as an ImmutableList built by getCachedTreeList, each element an
 * ActionItemNode2 holding a label and an action.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ActionListNode3 extends GraphQlTree implements ActionListType {
    public ActionListNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getActions() {
        return getCachedTreeList(-278707588, ActionItemNode2.class, 296595435);
    }
}
