/*
 * The delegate that runs a session's work, as session holders keep it beside the session.
 */
package app.messaging;

public class SessionDelegate {
}
