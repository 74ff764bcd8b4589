/*
 * Check list node combining ActionWrapper2 children, each leading to a TypedAction track, with a
 * single CheckState; both are read through the plain getTreeList and getTree accessors.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CheckList extends GraphQlTree implements CheckListModel {
    public CheckList(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getChecks() {
        return getTreeList(-361788712, ActionWrapper2.class);
    }

    @Override
    public CheckStateModel getCheckState() {
        return (CheckStateModel) getTree(CheckState.class, -671632491);
    }
}
