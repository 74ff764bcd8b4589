/*
 * A context scoped to a session, as ScopedContextHolder keeps it.
 */
package app.messaging;

public class ScopedContext {
}
