/*
 * A node that holds a role provider: each view of it reads it under its own field (the context
 * edge or the role provider); a view without that field has none.
 */
package app.messaging;

public interface RoleHolder {
    default RoleProvider getContextEdge() {
        return null;
    }

    default RoleProvider getRoleProvider() {
        return null;
    }
}
