/*
 * The session-scoped service (id 132942) that holds a session's preference keys.
 */
package app.messaging;

public interface SessionService2 {
}
