package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Lists LinkGroup items and exposes one primary ActionItem6, a count and a boolean for
 * ActionListBase; ActionHolder19.getActions returns it.
 */
public final class ActionList5 extends TreeWithGraphQL implements ActionListBase {
    public ActionList5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ActionListBase
    public final ImmutableList getItems() {
        return super.getTreeItems(-492943953, LinkGroup.class);
    }

    @Override // app.messaging.ActionListBase
    public final ActionBase2 getPrimaryAction() {
        // getTypedTreeLast takes the class first and one integer, with no leading key.
        return (ActionBase2) super.getTypedTreeLast(ActionItem6.class, -116935764);
    }

    @Override // app.messaging.ActionListBase
    public final int getCount() {
        // The count is a separate keyed read, not computed from the getItems list;
        // ActionCollection.getCount passes the same key.
        return super.getIntValue(94851343);
    }

    @Override // app.messaging.ActionListBase
    public final boolean isEmpty() {
        return super.getBooleanValue(111603192);
    }
}
