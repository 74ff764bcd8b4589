/*
 * Reaches the TestUserList from the query level through a tree-field lookup, mirroring the other
 * query classes.
 */
package app.messaging;

public final class TestUserQuery extends GraphQLTreeNode implements TestUserQueryBase {
    public TestUserQuery(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TestUserListBase getTestUsersQuery() {
        return (TestUserListBase) getTreeField(TestUserList.class, 1466853762);
    }
}
