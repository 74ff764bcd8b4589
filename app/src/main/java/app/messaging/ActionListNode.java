/*
 * Follows the GraphQL connection shape: getStatusList returns the edges as ExtendedItemWrapperNode
 * instances, and getStatusInfo returns the page info as an ActionNode9.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ActionListNode extends TreeJNI implements StatusList2 {
    public ActionListNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ImmutableList getStatusList() {
        return getEdgesList(-584327690, ExtendedItemWrapperNode.class);
    }

    @Override
    public StatusHolder22 getStatusInfo() {
        return (StatusHolder22) getPageInfoTree(ActionNode9.class, 208364225);
    }
}
