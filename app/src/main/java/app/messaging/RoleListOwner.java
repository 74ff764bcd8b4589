/*
 * A node whose role list holder (key 100526016) is read as getRoleListHolder by
 * ContactItemWrapperListContainer and as getContextSetItem by ContextSetItemNode, so each hands
 * on to its pair.
 */
package app.messaging;

public interface RoleListOwner extends GraphQlNodeMarker {
    default RoleListHolder getRoleListHolder() {
        return getContextSetItem();
    }

    default RoleListHolder getContextSetItem() {
        return getRoleListHolder();
    }
}
