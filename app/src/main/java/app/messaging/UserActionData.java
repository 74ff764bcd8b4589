/*
 * The data of one user action; UserActionRequest carries it with the session, callback and scope.
 */
package app.messaging;

public interface UserActionData {
}
