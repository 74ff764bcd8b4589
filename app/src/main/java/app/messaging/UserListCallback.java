package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * What UserListFetcher, UserListLoader implement: onFailure, onUsersLoaded.
 */
public interface UserListCallback {
    void onFailure();

    void onUsersLoaded(ImmutableList users);
}
