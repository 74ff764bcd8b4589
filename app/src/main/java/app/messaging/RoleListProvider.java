/*
 * A node with: roles and context list.
 * Its nodes read getRoles/getContextList under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface RoleListProvider extends GraphQlNodeMarker {
    default ImmutableList getRoles() {
        return getContextList();
    }

    default ImmutableList getContextList() {
        return getRoles();
    }
}
