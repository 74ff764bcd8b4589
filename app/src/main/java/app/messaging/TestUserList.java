/*
 * Gives test users as a paginable list of TestUserNode entries, found by the string key passed to
 * the paginable lookup.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public final class TestUserList extends GraphQLTreeNode implements TestUserListBase {
    public TestUserList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PaginableList getTestUsers() {
        return getCachedPaginableTreeList("test_users", TestUserNode.class, -334974147);
    }
}
