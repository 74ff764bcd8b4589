/*
 * The store of a user session, as session holders keep it.
 */
package app.messaging;

public class SessionStore {
}
