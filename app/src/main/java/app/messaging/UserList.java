/*
 * Wraps the users that DispatchFunction8 prioritizes and ViewerUpdateFunction places first.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class UserList {
    public final ImmutableList users;

    public UserList(ImmutableList immutableList) {
        this.users = immutableList;
    }
}
