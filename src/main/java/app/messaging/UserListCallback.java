/*
 * A view that UserListFetcher, UserListLoader implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface UserListCallback {
    void onFailure();

    void onUsersLoaded(ImmutableList users);
}
