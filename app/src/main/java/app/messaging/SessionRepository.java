/*
 * The session's repository service (id 65773), as SessionScopedFactory looks it up for its
 * session. Its members come with the callers that use them.
 */
package app.messaging;

public class SessionRepository {
}
