/*
 * Node type exposing one enum read through getCachedEnum, with
 * TreeEnumType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the default argument.
 */
package app.messaging;

public final class TreeNodeA extends GraphQLTreeNode implements GraphNode {
    public TreeNodeA(int index, int[] data) {
        super(index, data);
    }

    public TreeEnumType getEnumT() {
        return (TreeEnumType) getCachedEnum(1636203281, TreeEnumType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
