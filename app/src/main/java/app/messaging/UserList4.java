/*
 * Returns the UserNode5 edges stored under one key as a raw ImmutableList, via getEdgeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class UserList4 extends GraphQlTree implements UserList4Fields {
    public UserList4(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public ImmutableList getUsers() {
        return getEdgeList(611294523, UserNode5.class);
    }
}
