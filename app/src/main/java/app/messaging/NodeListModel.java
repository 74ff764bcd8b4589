/*
 * Groups edges built as NodeEdgeModel, item nodes built as UserNodeModel, and an ItemKind node
 * kind read with ItemKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the enum default.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class NodeListModel extends GraphQlTree implements NodeList6 {
    public NodeListModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getEdges() {
        return getCachedTreeList(-1291329255, NodeEdgeModel.class, 153372846);
    }

    @Override
    public ItemKind getNodeKind() {
        return (ItemKind) getCachedEnum(109651828, ItemKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getNodes() {
        return getCachedTreeList(110234038, UserNodeModel.class, 1683500641);
    }

}
