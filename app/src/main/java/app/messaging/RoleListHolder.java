/*
 * A node as ContactItemWrapperListContainer.getRoleListHolder and
 * ContextSetItemNode.getContextSetItem return it. ContextSetNode reads it from a tree and
 * ContactItemWrapperListHolder from a model, under other names for the same fields (getContextSetNode
 * for getRoleList): either name gives the other.
 */
package app.messaging;

public interface RoleListHolder extends GraphQlNodeMarker {
    default RoleListProvider getRoleList() {
        return getContextSetNode();
    }

    default RoleListProvider getContextSetNode() {
        return getRoleList();
    }
}
