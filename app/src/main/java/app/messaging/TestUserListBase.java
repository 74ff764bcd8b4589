/*
 * A query result that holds a page of test users.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public interface TestUserListBase {
    PaginableList getTestUsers();
}
