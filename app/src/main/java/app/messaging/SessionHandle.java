/*
 * A handle on an open session: what ConfigHolder27.createSession opens for a viewer context, what
 * a session payload and state carry, and what SessionBuilder reads as the user session.
 */
package app.messaging;

public class SessionHandle {
}
