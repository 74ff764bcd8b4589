package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its users.
 */
public interface UserList4Fields extends GraphQlNodeMarker {
    ImmutableList getUsers();
}
