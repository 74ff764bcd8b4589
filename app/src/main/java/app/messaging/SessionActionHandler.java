/*
 * What handles the actions of a session (logins, switches, opening the app); state holders keep one.
 */
package app.messaging;

public class SessionActionHandler {
}
