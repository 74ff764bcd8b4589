package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: users, enabled.
 */
public interface UserListView extends GraphQlNodeMarker {
    ImmutableList getUsers();

    boolean isEnabled();
}
