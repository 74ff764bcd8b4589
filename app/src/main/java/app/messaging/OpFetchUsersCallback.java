/*
 * Receives the users that an OpFetchUsersByKeys fetch gives; a failure gives null.
 */
package app.messaging;

public interface OpFetchUsersCallback {
    void onUsers(java.util.List users);
}
