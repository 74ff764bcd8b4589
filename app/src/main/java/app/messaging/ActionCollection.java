/*
 * Collects TimedHolder4 items, a primary ActionItemAlt and a count for ActionCollectionBase;
 * CollectionHolder5.getCollection returns it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ActionCollection extends TreeWithGraphQL implements ActionCollectionBase {
    public ActionCollection(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ActionCollectionBase
    public final ImmutableList getItems() {
        // The list comes from getTreeConcurrentList, a different superclass call from the
        // getTreeItems used by ActionList5.
        return super.getTreeConcurrentList(-2098752260, TimedHolder4.class);
    }

    @Override // app.messaging.ActionCollectionBase
    public final ActionBase22 getPrimaryAction() {
        return (ActionBase22) super.getTypedTreeLast(ActionItemAlt.class, 1170177762);
    }

    @Override // app.messaging.ActionCollectionBase
    public final int getCount() {
        // Uses the same key as ActionList5.getCount.
        return super.getIntValue(94851343);
    }
}
