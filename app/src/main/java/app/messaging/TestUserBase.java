/*
 * A test user known by id and name.
 */
package app.messaging;

public interface TestUserBase {
    String getId();

    String getName();
}
