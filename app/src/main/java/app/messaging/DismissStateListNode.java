/*
 * Lists DismissStateWrapper entries as ActiveContainer actions.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class DismissStateListNode extends GraphQlTree implements ActionListHolder {

    public DismissStateListNode(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * getTreeList takes only a field key and a class, with no third integer.
     */
    @Override
    public ImmutableList<? extends ActiveContainer> getActions() {
        return getTreeList(417475665, DismissStateWrapper.class);
    }
}
