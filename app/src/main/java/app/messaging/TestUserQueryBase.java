/*
 * The test users query: its result.
 */
package app.messaging;

public interface TestUserQueryBase {
    TestUserListBase getTestUsersQuery();
}
