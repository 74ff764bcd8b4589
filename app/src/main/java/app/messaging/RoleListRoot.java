package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getRoleListOwner and others as
 * getContextSetHolder (the same field), so each name hands on to the other.
 */
public interface RoleListRoot extends GraphQlNodeMarker {
    default RoleListOwner getRoleListOwner() {
        return getContextSetHolder();
    }

    default RoleListOwner getContextSetHolder() {
        return getRoleListOwner();
    }
}
